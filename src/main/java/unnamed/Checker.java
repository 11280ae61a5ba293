/*
 * Extends Source<T> with a single boolean check() method that implementers supply.
 */
package unnamed;

public interface Checker<T> extends Source<T>{

    boolean check();

}
