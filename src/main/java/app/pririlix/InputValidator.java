/*
 * Returns true only when the body weight is above zero and the height value passes
 * AgeChecker.isAdult. Both checks always run. For example, weight 70 with height 20 gives true,
 * and the same weight with height 19 gives false.
 */
package app.pririlix;

import kotlin.jvm.internal.Intrinsics;

public final class InputValidator {
    public static final InputValidator INSTANCE = new InputValidator();

    private InputValidator() {
    }

    public final boolean isValid(PririLixAreaInput pririLixAreaInput) {
        Intrinsics.checkNotNullParameter(pririLixAreaInput, "pririLixAreaInputData");
        boolean isPositive = PositiveValueChecker.INSTANCE.isPositive(pririLixAreaInput.getBodyWeight());
        AgeChecker ageChecker = AgeChecker.INSTANCE;
        boolean isAdult = ageChecker.isAdult(pririLixAreaInput.getHeight());
        if (isPositive && isAdult) {
            return true;
        }
        return false;
    }
}
