package unnamed

import java.util.concurrent.CancellationException

/**
 * Cancellation exception that carries the cancelled [job].
 *
 * @param message the detail message.
 * @param cause the cause of this exception.
 * @param job the job that was cancelled.
 */
public class JobCancellationException(
    message: String,
    cause: Throwable?,
    @Transient
    @JvmField
    public val job: Job
) : CancellationException(message) {
    init {
        // The cause is set through initCause because the superclass constructor takes only a
        // message.
        if (cause != null) initCause(cause)
    }

    /**
     * No frames are captured, so stackTrace is always empty and creating the exception stays
     * cheap.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    /**
     * Equal only to another [JobCancellationException] with the same [message], [job] and [cause].
     */
    override fun equals(other: Any?): Boolean =
        other === this ||
                other is JobCancellationException &&
                other.message == message &&
                other.job == job &&
                other.cause == cause

    /**
     * Hashes the same three fields that equals compares. message is always non-null because the
     * constructor requires it.
     */
    override fun hashCode(): Int =
        ((message!!.hashCode() * 31) + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String {
        return super.toString() + "; job=$job"
    }
}
