/*
 * Generic interface inheriting UnaryFunction from P to R, adding nothing.
 */
package unnamed;

public interface ParamResultAction<P, R> extends UnaryFunction<P, R> {

}
