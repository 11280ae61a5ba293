/*
 * Joins the string forms of items from an iterator or iterable with a fixed separator, writing
 * into any Appendable, a StringBuilder or a new String. Every path ends in appendAll, which writes
 * the first item bare and puts the separator before each later one; the StringBuilder paths
 * rethrow its IOException as an AssertionError.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public class Joiner {

    public final String separator;

    public Joiner(String separator) {
        this.separator = Objects.requireNonNull(separator);
    }

    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    public CharSequence toCharSequence(Object part) {
        Objects.requireNonNull(part);
        // CharSequences are appended as they are, other objects through toString, and a null item
        // throws NullPointerException.
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }

    public final StringBuilder appendIterable(StringBuilder sb, Iterable<? extends Object> iterable) {
        return appendIterator(sb, iterable.iterator());
    }

    public final String joinIterator(Iterator<? extends Object> it) {
        return appendIterator(new StringBuilder(), it).toString();
    }

    public <A extends Appendable> A appendAll(A appendable, Iterator<? extends Object> it) throws IOException {
        Objects.requireNonNull(appendable);
        // Empty input appends nothing; items a, b, c with separator ", " give "a, b, c".
        if (it.hasNext()) {
            appendable.append(toCharSequence(it.next()));
            while (it.hasNext()) {
                appendable.append(this.separator);
                appendable.append(toCharSequence(it.next()));
            }
        }
        return appendable;
    }

    public final String joinIterable(Iterable<? extends Object> iterable) {
        return joinIterator(iterable.iterator());
    }

    public final StringBuilder appendIterator(StringBuilder sb, Iterator<? extends Object> it) {
        try {
            appendAll(sb, it);
            return sb;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
