/*
 * Mutable holder for the three IPSS inputs: the blasts, karyotype and cytopenia levels. The main
 * constructor and every setter reject null, so the fields are never null and hashCode can call
 * them directly. equals and hashCode both use all three fields. Because the fields can change, an
 * instance changed after being put in a hash-based collection is no longer found there.
 */
package meltevik;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IpssData {

    private BlastsLevel blasts;
    private KaryotypeLevel karyotype;
    private CytopeniaLevel cytopenia;

    public IpssData(BlastsLevel blasts, KaryotypeLevel karyotype, CytopeniaLevel cytopenia) {
        Intrinsics.checkNotNullParameter(blasts, "blasts");
        Intrinsics.checkNotNullParameter(karyotype, "karyotype");
        Intrinsics.checkNotNullParameter(cytopenia, "cytopenia");
        this.blasts = blasts;
        this.karyotype = karyotype;
        this.cytopenia = cytopenia;
    }

    public final BlastsLevel getBlasts() {
        return this.blasts;
    }

    public final CytopeniaLevel getCytopenia() {
        return this.cytopenia;
    }

    public final KaryotypeLevel getKaryotype() {
        return this.karyotype;
    }

    public final void setBlasts(BlastsLevel blasts) {
        Intrinsics.checkNotNullParameter(blasts, "<set-?>");
        this.blasts = blasts;
    }

    public final void setCytopenia(CytopeniaLevel cytopenia) {
        Intrinsics.checkNotNullParameter(cytopenia, "<set-?>");
        this.cytopenia = cytopenia;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IpssData)) {
            return false;
        } else {
            IpssData that = (IpssData) other;
            // Enum constants are singletons, so comparing references is enough here.
            if (this.blasts != that.blasts) {
                return false;
            } else if (this.karyotype != that.karyotype) {
                return false;
            } else {
                return this.cytopenia == that.cytopenia;
            }
        }
    }

    public final void setKaryotype(KaryotypeLevel karyotype) {
        Intrinsics.checkNotNullParameter(karyotype, "<set-?>");
        this.karyotype = karyotype;
    }

    @Override
    public int hashCode() {
        int hash = this.blasts.hashCode();
        // The usual 31-multiplier combination, over the same three fields that equals compares.
        return ((hash * 31 + this.karyotype.hashCode()) * 31 + this.cytopenia.hashCode());
    }

    @Override
    public String toString() {
        return "IpssData(blasts=" + this.blasts + ", karyotype=" + this.karyotype + ", cytopenia=" + this.cytopenia + ')';
    }

    // Every argument whose bit is set in mask is replaced by OPTION_UNCHECKED.
    public IpssData(BlastsLevel blasts, KaryotypeLevel karyotype, CytopeniaLevel cytopenia, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so blasts and cytopenia become OPTION_UNCHECKED
        // and karyotype keeps the passed value; mask 0 changes nothing. A null argument passes
        // when its bit is set, because it is replaced before the null check.
        this((mask & 1) != 0 ? BlastsLevel.OPTION_UNCHECKED : blasts,
                (mask & 2) != 0 ? KaryotypeLevel.OPTION_UNCHECKED : karyotype,
                (mask & 4) != 0 ? CytopeniaLevel.OPTION_UNCHECKED : cytopenia);
    }
}
