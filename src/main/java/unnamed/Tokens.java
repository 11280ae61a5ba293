/*
 * Final class declared with no members, so it carries no state.
 */
package unnamed;

public final class Tokens {
}
