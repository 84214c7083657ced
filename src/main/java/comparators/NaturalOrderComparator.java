/*
 * Singleton that orders Comparable values by their own compareTo; reversed() returns the
 * ReverseOrderComparator singleton, whose reversed() leads back here.
 */
package comparators;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class NaturalOrderComparator implements Comparator {
   public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

   private NaturalOrderComparator() {
   }

   public int compareAscending(Comparable a, Comparable b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      return a.compareTo(b);
   }

   @Override
   public int compare(Object first, Object second) {
      // Null arguments are rejected and a non-Comparable fails the cast; compare(1, 2) gives a
      // negative number.
      return this.compareAscending((Comparable) first, (Comparable) second);
   }

   @Override
   public final Comparator reversed() {
      return ReverseOrderComparator.INSTANCE;
   }
}
