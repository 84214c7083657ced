// Stand-in for the framework's com.android.internal.util.Predicate, which newer Android releases
// (and so android-all) no longer carry: ACRA 4.9.2 filters the lines it reads with it.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
