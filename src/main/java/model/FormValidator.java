/*
 * A stateless singleton, reached through INSTANCE, that checks a FormData.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class FormValidator {
    public static final FormValidator INSTANCE = new FormValidator();

    private FormValidator() {
    }

    /**
     * True once all six questions are answered.
     */
    public final boolean isComplete(FormData formData) {
        Intrinsics.checkNotNullParameter(formData, "formData");
        // Stops at the first OPTION_UNCHECKED; a null answer is not OPTION_UNCHECKED and so passes
        // this test. Example: when only optionF is unchecked, the result is false.
        return formData.optionA() != OptionA.OPTION_UNCHECKED
                && formData.optionB() != OptionB.OPTION_UNCHECKED
                && formData.optionC() != OptionC.OPTION_UNCHECKED
                && formData.optionD() != OptionD.OPTION_UNCHECKED
                && formData.optionE() != OptionE.OPTION_UNCHECKED
                && formData.optionF() != OptionF.OPTION_UNCHECKED;
    }
}
