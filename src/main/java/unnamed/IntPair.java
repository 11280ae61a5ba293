/*
 * An immutable pair of ints with value equality, an XOR hash and a compact text form.
 */
package unnamed;

public class IntPair {

   public final int first;
   public final int second;

   public IntPair(int first, int second) {
      this.first = first;
      this.second = second;
   }

   public final int getFirst() {
      return this.first;
   }

   public final int getSecond() {
      return this.second;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof IntPair)) {
         return false;
      } else {
         return this.first == ((IntPair)other).first && this.second == ((IntPair)other).second;
      }
   }

   @Override
   public final int hashCode() {
      // Equal pairs always hash alike, but swapped pairs collide: (1,2) and (2,1) both give 1^2 =
      // 3.
      return this.first ^ this.second;
   }

   @Override
   public final String toString() {
      // The pair (3,4) prints as "3(4)".
      return this.first + "(" + this.second + ")";
   }


}
