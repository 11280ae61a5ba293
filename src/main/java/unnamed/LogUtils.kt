/*
 * Formats durations for logs and writes a Loggable's message at fine level through the logger from
 * LoggerProvider, tagged with the entry's tag and an operation name.
 */
package unnamed

import java.util.logging.Logger

/**
 * Reads the value as nanoseconds, rounds half away from zero to µs, ms or s, and left-pads to six
 * characters; 1_499_999 gives "  1 ms".
 */
internal fun Long.formatDuration() = buildString {
    append(
        when {
            this@formatDuration <= -999_500_000 -> "${(this@formatDuration - 500_000_000) / 1_000_000_000} s "
            this@formatDuration <= -999_500 -> "${(this@formatDuration - 500_000) / 1_000_000} ms"
            this@formatDuration <= 0 -> "${(this@formatDuration - 500) / 1_000} µs"
            this@formatDuration < 999_500 -> "${(this@formatDuration + 500) / 1_000} µs"
            this@formatDuration < 999_500_000 -> "${(this@formatDuration + 500_000) / 1_000_000} ms"
            else -> "${(this@formatDuration + 500_000_000) / 1_000_000_000} s "
        }.padStart(6)
    )
}

internal fun Loggable.setLog(message: LogEntry, operation: String) =
    writeLog(message, operation)

internal fun Loggable.writeLog(message: LogEntry, operation: String) {
    val logger: Logger = LoggerProvider.logger()
    // The operation is padded to 22 characters so that the messages line up in columns.
    logger.fine("${message.tag()} ${operation.padEnd(22)}: ${this.message()}")
}
