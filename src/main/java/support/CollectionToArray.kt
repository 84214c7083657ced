/*
 * Copies a collection into an array by walking its iterator, without trusting the size it reports
 * up front. The array is first sized from collection.size. If the iterator yields more elements,
 * the array grows by about 1.5 times; if it yields fewer, the result is trimmed to the count
 * actually read.
 */
package support

import java.util.Arrays

/**
 * A single shared zero-length array, returned for every collection whose iteration yields nothing.
 */
private val emptyArray: Array<Any?> = arrayOfNulls<Any?>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
   val size = collection.size

   var os: Array<Any?>
   // A size of 0, or an iterator that is already empty, both fall through to the shared empty
   // array.
   if (size != 0) {
      val iterator = collection.iterator()
      if (iterator.hasNext()) {
         os = arrayOfNulls<Any?>(size)
         var i = 0
         while (true) {
            val k = i + 1
            os[i] = iterator.next()
            // Once the array is full and more elements remain, it grows, for example from k = 4 to
            // (4 * 3 + 1) ushr 1 = 6.
            if (k >= os.size) {
               if (!iterator.hasNext()) {
                  return os
               }

               // grow the array by about 1.5 times
               var j = k * 3 + 1 ushr 1
               // If the growth step overflowed or did not increase the size, the new length is
               // clamped to Integer.MAX_VALUE - 2, and an error is thrown once k has already
               // reached that limit.
               if (j <= k) {
                  if (k >= Integer.MAX_VALUE - 2) {
                     throw OutOfMemoryError()
                  }

                  j = Integer.MAX_VALUE - 2
               }

               os = Arrays.copyOf(os, j)
            } else if (!iterator.hasNext()) {
               // When the iterator runs out early, the array is trimmed to the k elements actually
               // read.
               os = Arrays.copyOf(os, k)
               return os
            }

            i = k
         }
      }
   }

   os = emptyArray
   return os
}

/**
 * Fills the caller's array when it is large enough, and otherwise allocates a new array with the
 * same component type, as the JDK collection toArray does.
 */
fun <T> toArray(collection: Collection<T>, array: Array<T?>): Array<T?> {
   val size = collection.size
   var i = 0
   if (size == 0) {
      if (array.size > 0) {
         // For an empty collection, a null is written at index 0 of a non-empty caller array, and
         // that array is returned.
         array[0] = null
      }
   } else {
      val iterator = collection.iterator()
      if (iterator.hasNext()) {
         var arrResult: Array<T?> = if (size <= array.size) {
            array
         } else {
            // Reflection is used so the new array keeps the runtime component type of the caller's
            // array.
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T?>
         }

         while (true) {
            val k = i + 1
            arrResult[i] = iterator.next()
            if (k >= arrResult.size) {
               if (!iterator.hasNext()) {
                  return arrResult
               }

               // grow the array by about 1.5 times
               var j = k * 3 + 1 ushr 1
               if (j <= k) {
                  if (k >= Integer.MAX_VALUE - 2) {
                     throw OutOfMemoryError()
                  }

                  j = Integer.MAX_VALUE - 2
               }

               arrResult = Arrays.copyOf(arrResult, j) as Array<T?>
            } else if (!iterator.hasNext()) {
               if (arrResult === array) {
                  // When the caller's array has room left over, a null is written right after the
                  // last element, and the array itself is returned untrimmed.
                  array[k] = null
                  return array
               }

               // An array that was allocated or grown here is trimmed to exactly k elements.
               return Arrays.copyOf(arrResult, k) as Array<T?>
            }

            i = k
         }
      }

      // This point is reached only when the size was non-zero but the iterator was empty, and it
      // is handled the same way as an empty collection.
      if (array.size > 0) {
         array[0] = null
      }
   }
   return array
}
