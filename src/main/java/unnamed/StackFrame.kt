/*
 * Represents a frame that returns its caller frame, or null when there is none.
 */
package unnamed

public interface StackFrame
{
	public fun getCallerFrame(): StackFrame?
}
