/*
 * Passes IpssData to IpssCalculator.classify and returns its IpssResult in a Single from
 * createSingle.
 */
package usecase;

import app.base.SingleUseCase;

import io.reactivex.Single;

import ipss.IpssCalculator;

import kotlin.jvm.internal.Intrinsics;

import meltevik.IpssData;
import meltevik.IpssResult;

public class CalculateIpssUseCase extends SingleUseCase {
    /**
     * The data is classified by IpssCalculator when the Single is subscribed.
     */
    public Single<IpssResult> execute(IpssData ipssData) {
        // A null argument fails here, before the Single is built, and the message names it
        // "argument".
        Intrinsics.checkNotNullParameter(ipssData, "argument");
        return createSingle(() -> IpssCalculator.INSTANCE.classify(ipssData));
    }
}
