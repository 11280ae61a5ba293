/*
 * Holds three mutable public ints. Getters exist only for first and second, so third is read
 * through its field.
 */
package unnamed;

public class IntTriple {

   public int first;
   public int second;
   public int third;

   public IntTriple(int first, int second, int third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public int getFirst() {
      return this.first;
   }

   public int getSecond() {
      return this.second;
   }
}
