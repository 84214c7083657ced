/*
 * Mutable pair of a microglobulin level and an albumin level with value equality. The constructor
 * and both setters reject null, so each field always holds an enum constant. SyrizoValidator
 * treats the data as incomplete while either field is OPTION_UNCHECKED.
 */
package app.syrizo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SyrizoData {
    private MicroglobulinLevel microglobulin;
    private AlbuminLevel albumin;

    public SyrizoData(MicroglobulinLevel microglobuline, AlbuminLevel albumin) {
        Intrinsics.checkNotNullParameter(microglobuline, "microglobuline");
        Intrinsics.checkNotNullParameter(albumin, "albumin");
        this.microglobulin = microglobuline;
        this.albumin = albumin;
    }

    public final AlbuminLevel getAlbumin() {
        return this.albumin;
    }

    public final MicroglobulinLevel getMicroglobulin() {
        return this.microglobulin;
    }

    public final void setAlbumin(AlbuminLevel albuminLevel) {
        Intrinsics.checkNotNullParameter(albuminLevel, "<set-?>");
        this.albumin = albuminLevel;
    }

    public final void setMicroglobulin(MicroglobulinLevel microglobulinLevel) {
        Intrinsics.checkNotNullParameter(microglobulinLevel, "<set-?>");
        this.microglobulin = microglobulinLevel;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyrizoData)) {
            return false;
        }
        SyrizoData otherData = (SyrizoData) other;
        // Enum constants are singletons, so identity comparison is enough for value equality.
        if (this.microglobulin != otherData.microglobulin) {
            return false;
        }
        return this.albumin == otherData.albumin;
    }

    public int hashCode() {
        int result = this.microglobulin.hashCode();
        // Mixes the two hashes with the usual multiplier of 31, which keeps the result consistent
        // with equals.
        return (result * 31) + this.albumin.hashCode();
    }

    public String toString() {
        return "SyrizoData(microglobuline=" + this.microglobulin + ", albumin=" + this.albumin + ")";
    }

    // Default-arguments constructor: bit 1 and bit 2 of the mask select OPTION_UNCHECKED.
    public SyrizoData(MicroglobulinLevel microglobulinLevel, AlbuminLevel albuminLevel, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 3 gives both fields OPTION_UNCHECKED whatever is passed, while mask 2
        // keeps the given microglobulin level and replaces only albumin. A null argument is
        // accepted only when its bit is set, because the main constructor rejects null.
        this((i & 1) != 0 ? MicroglobulinLevel.OPTION_UNCHECKED : microglobulinLevel, (i & 2) != 0 ? AlbuminLevel.OPTION_UNCHECKED : albuminLevel);
    }
}
