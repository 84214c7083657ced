/*
 * Stateless singleton reached through the instance field.
 */
package app.syrizo;

import kotlin.jvm.internal.Intrinsics;

public final class SyrizoValidator {
    public static final SyrizoValidator instance = new SyrizoValidator();

    private SyrizoValidator() {
    }

    public final boolean isValid(SyrizoData syrizoData) {
        Intrinsics.checkNotNullParameter(syrizoData, "syrizoData");
        // Both levels must be chosen, so for example (OPTION_1, OPTION_UNCHECKED) returns false.
        return (syrizoData.getAlbumin() == AlbuminLevel.OPTION_UNCHECKED || syrizoData.getMicroglobulin() == MicroglobulinLevel.OPTION_UNCHECKED) ? false : true;
    }
}
