/*
 * Singleton that orders Comparable values from largest to smallest by swapping the compareTo
 * operands; reversed() returns the NaturalOrderComparator singleton.
 */
package comparators;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class ReverseOrderComparator implements Comparator {
   public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

   private ReverseOrderComparator() {
   }

   public int compareDescending(Comparable a, Comparable b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      // compare(1, 2) evaluates 2.compareTo(1), a positive number, so 2 sorts before 1.
      return b.compareTo(a);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareDescending((Comparable) first, (Comparable) second);
   }

   @Override
   public final Comparator reversed() {
      return NaturalOrderComparator.INSTANCE;
   }
}
