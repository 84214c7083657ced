/*
 * Adds the blasts, karyotype and cytopenia scores of an IpssData and maps the total onto a
 * RiskGroup, returning both in an IpssResult.
 */
package ipss;

import kotlin.jvm.internal.Intrinsics;

import meltevik.IpssData;
import meltevik.IpssResult;
import meltevik.RiskGroup;

public final class IpssCalculator {

    public static final IpssCalculator INSTANCE = new IpssCalculator();

    private IpssCalculator() {
    }

    private final float sumScores(IpssData ipssData) {
        return ipssData.getBlasts().getValue() + ipssData.getKaryotype().getValue() + ipssData.getCytopenia().getValue();
    }

    public final IpssResult classify(IpssData ipssData) {
        Intrinsics.checkNotNullParameter(ipssData, "ipssData");
        float total = sumScores(ipssData);
        // The bands are half-open. For example, 0.5 + 1.0 + 0.5 = 2.0 falls in [1.5, 2.5) and
        // yields INTERMEDIATE_2.
        if (0.0f <= total && total < 0.5f) {
            return new IpssResult(total, RiskGroup.LOW);
        }
        if (0.5f <= total && total < 1.5f) {
            return new IpssResult(total, RiskGroup.INTERMEDIATE_1);
        }
        if (1.5f <= total && total < 2.5f) {
            return new IpssResult(total, RiskGroup.INTERMEDIATE_2);
        }
        if (2.5f <= total) {
            return new IpssResult(total, RiskGroup.HIGH);
        }
        // Reached only for a negative total or NaN, since NaN fails every comparison above.
        return new IpssResult(total, RiskGroup.UNSPECIFIED);
    }
}
