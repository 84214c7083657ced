/*
 * A shared predicate that returns true for a string of at least one character, such as "a", and
 * false for length 0. A null string throws. NortavelPresenter filters the ad image URL with it.
 */
package app.nortavel.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NonEmptyCheck extends Lambda implements Function1 {
    public static final NonEmptyCheck INSTANCE = new NonEmptyCheck();

    NonEmptyCheck() {
        super(1);
    }

    @NotNull
    public final Boolean isNonEmpty(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(!(it.length() == 0));
    }

    @Override
    public Object invoke(Object obj) {
        return isNonEmpty((String) obj);
    }
}
