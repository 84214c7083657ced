/*
 * Attaches one throwable to another as suppressed. It uses Throwable.addSuppressed when the
 * Android API level is 19 or higher, or unknown, and the inherited fallback otherwise. The level
 * is read only once, by reflection, in a holder class that is set up on first use.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

import suppression.SuppressionHelper;

public class ThrowableSuppressor extends SuppressionHelper {
    private static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer sdkInt;

        static {
            Integer version;
            try {
                // Reflection lets this run off Android; any failure, such as the class being
                // absent, leaves the level null.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    version = (Integer) obj;
                } else {
                    version = null;
                }
            } catch (Throwable unused) {
                version = null;
            }
            // A zero or negative reading is also treated as unknown.
            sdkInt = (version == null || version.intValue() <= 0) ? null : version;
        }
    }

    // An unknown SDK level (not running on Android) counts as supported.
    private final boolean isSdkAtLeast(int new_version) {
        Integer num = SdkVersion.sdkInt;
        return num == null || num.intValue() >= new_version;
    }

    @Override // suppression.SuppressionHelper
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
