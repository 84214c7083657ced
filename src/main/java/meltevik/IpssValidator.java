/*
 * Stateless singleton that tells whether IpssData is complete. isValid returns false as soon as
 * any of the three fields is OPTION_UNCHECKED, and it rejects null data.
 */
package meltevik;

import kotlin.jvm.internal.Intrinsics;

public final class IpssValidator {

    public static final IpssValidator INSTANCE = new IpssValidator();

    private IpssValidator() {
    }

    /**
     * Checks that an option has been selected for every IPSS parameter.
     */
    public final boolean isValid(IpssData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return data.getBlasts() != BlastsLevel.OPTION_UNCHECKED
                && data.getCytopenia() != CytopeniaLevel.OPTION_UNCHECKED
                && data.getKaryotype() != KaryotypeLevel.OPTION_UNCHECKED;
    }
}
