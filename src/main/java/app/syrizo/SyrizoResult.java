/*
 * Immutable holder for one non-null Stage, with equality, hashing and text form all based on that
 * stage alone.
 */
package app.syrizo;

import kotlin.jvm.internal.Intrinsics;

public final class SyrizoResult {
    private final Stage stage;

    public SyrizoResult(Stage stage) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        this.stage = stage;
    }

    public final Stage getStage() {
        return this.stage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyrizoResult)) {
            return false;
        }
        // Stage is an enum, so identity comparison gives value equality.
        return this.stage == ((SyrizoResult) other).stage;
    }

    public int hashCode() {
        return this.stage.hashCode();
    }

    public String toString() {
        return "SyrizoResult(stage=" + this.stage + ")";
    }
}
