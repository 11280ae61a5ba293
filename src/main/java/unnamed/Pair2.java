/*
 * Immutable pair compared component by component, with null-safe equality.
 */
package unnamed;

import java.io.Serializable;

public final class Pair2<K,V> implements Serializable
{
	public final K first;
	public final V second;

	public Pair2(K first, V second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Pair2)) return false;

		Pair2<?,?> that = (Pair2<?,?>) o;
		return (this.first == null ? that.first == null : this.first.equals(that.first))
			&& (this.second == null ? that.second == null : this.second.equals(that.second));
	}

	@Override
	public int hashCode() {
		// XOR of component hashes, with null counted as 0, so Pair2(a, b) and Pair2(b, a) hash
		// alike.
		return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
	}

	@Override
	public String toString() {
		// Pair2("a", null) prints as a=null.
		return this.first + "=" + this.second;
	}
}
