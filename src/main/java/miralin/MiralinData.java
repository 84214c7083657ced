/*
 * Holds the six answers of one form as mutable fields, four enum options and two floats. equals,
 * hashCode and toString all use every field. The primary constructor and the enum setters reject
 * null. The mask constructor lets a caller leave chosen arguments at their unset markers.
 */
package miralin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable form state. A missing enum answer is OPTION_UNCHECKED, and a missing float is -1.0f.
 * Both count as incomplete in MiralinValidator.
 */
public final class MiralinData {
    private AgeOption age;
    private float blasts;
    private BasophilOption basophilis;
    private EosinophilOption eosinophilis;
    private PlateletOption platelets;
    private float spleenPosition;

    /**
     * Floats are stored as given with no range check.
     */
    public MiralinData(AgeOption ageOption, float spleenPosition, float blasts, EosinophilOption eosinophilOption, BasophilOption basophilOption, PlateletOption plateletOption) {
        Intrinsics.checkNotNullParameter((Object)((Object)ageOption), (String)"age");
        Intrinsics.checkNotNullParameter((Object)((Object)eosinophilOption), (String)"eosinophilis");
        Intrinsics.checkNotNullParameter((Object)((Object)basophilOption), (String)"basophilis");
        Intrinsics.checkNotNullParameter((Object)((Object)plateletOption), (String)"platelets");
        this.age = ageOption;
        this.spleenPosition = spleenPosition;
        this.blasts = blasts;
        this.eosinophilis = eosinophilOption;
        this.basophilis = basophilOption;
        this.platelets = plateletOption;
    }

    public final AgeOption getAge() {
        return this.age;
    }

    public final BasophilOption getBasophilis() {
        return this.basophilis;
    }

    public final float getBlasts() {
        return this.blasts;
    }

    public final EosinophilOption getEosinophilis() {
        return this.eosinophilis;
    }

    public final PlateletOption getPlatelets() {
        return this.platelets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MiralinData)) {
            return false;
        }
        MiralinData that = (MiralinData) other;
        if (this.age != that.age) {
            return false;
        }
        if (Float.compare(this.spleenPosition, that.spleenPosition) != 0) {
            return false;
        }
        if (Float.compare(this.blasts, that.blasts) != 0) {
            return false;
        }
        if (this.eosinophilis != that.eosinophilis) {
            return false;
        }
        if (this.basophilis != that.basophilis) {
            return false;
        }
        return this.platelets == that.platelets;
    }

    public final float getSpleenPosition() {
        return this.spleenPosition;
    }

    @Override
    public int hashCode() {
        return ((((this.age.hashCode() * 31 + Float.floatToIntBits(this.spleenPosition)) * 31 + Float.floatToIntBits(this.blasts)) * 31 + this.eosinophilis.hashCode()) * 31 + this.basophilis.hashCode()) * 31 + this.platelets.hashCode();
    }

    /**
     * Enum setters check for null the same way the constructor does; the float setters accept any
     * value.
     */
    public final void setAge(AgeOption ageOption) {
        Intrinsics.checkNotNullParameter((Object)((Object)ageOption), (String)"<set-?>");
        this.age = ageOption;
    }

    public final void setBasophils(BasophilOption basophilOption) {
        Intrinsics.checkNotNullParameter((Object)((Object)basophilOption), (String)"<set-?>");
        this.basophilis = basophilOption;
    }

    public final void setBlasts(float blasts) {
        this.blasts = blasts;
    }

    public final void setEosinophils(EosinophilOption eosinophilOption) {
        Intrinsics.checkNotNullParameter((Object)((Object)eosinophilOption), (String)"<set-?>");
        this.eosinophilis = eosinophilOption;
    }

    public final void setPlatelets(PlateletOption plateletOption) {
        Intrinsics.checkNotNullParameter((Object)((Object)plateletOption), (String)"<set-?>");
        this.platelets = plateletOption;
    }

    public final void setSpleenPosition(float spleenPosition) {
        this.spleenPosition = spleenPosition;
    }

    @Override
    public String toString() {
        return "MiralinData(age=" + (Object) this.age + ", spleenPosition=" + this.spleenPosition + ", blasts=" + this.blasts + ", eosinophilis=" + (Object) this.eosinophilis + ", basophilis=" + (Object) this.basophilis + ", platelets=" + (Object) this.platelets + ')';
    }

    // Bits of mask mark the arguments that fall back to their unchecked defaults.
    public MiralinData(AgeOption ageOption, float spleenPosition, float blasts, EosinophilOption eosinophilOption, BasophilOption basophilOption, PlateletOption plateletOption, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x12 sets bits 2 and 0x10, giving spleenPosition -1.0f and basophils
        // OPTION_UNCHECKED, while the other four arguments pass through. The blasts test is
        // written with == 0 and swapped branches, which has the same effect. Enum arguments whose
        // bit is clear must still be non-null, because the primary constructor checks them.
        this((mask & 1) != 0 ? AgeOption.OPTION_UNCHECKED : ageOption, (mask & 2) != 0 ? -1.0f : spleenPosition, (mask & 4) == 0 ? blasts : -1.0f,
                (mask & 8) != 0 ? EosinophilOption.OPTION_UNCHECKED : eosinophilOption, (mask & 0x10) != 0 ? BasophilOption.OPTION_UNCHECKED : basophilOption,
                (mask & 0x20) != 0 ? PlateletOption.OPTION_UNCHECKED : plateletOption);
    }

}
