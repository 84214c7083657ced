package app.ads.usecase;

import kotlin.jvm.internal.Intrinsics;

import U1.v_2;

import domain.SingleUseCase;

import app.brinorex.model.BrinorexData;

public class AdsUseCase extends SingleUseCase {
    /**
     * A null argument throws at once. The calculation runs only when ArgumentSupplier.b is called.
     */
    public v_2 execute(BrinorexData brinorexData) {
        Intrinsics.checkNotNullParameter(brinorexData, "argument");
        return createSingle(new ArgumentSupplier(brinorexData));
    }
}
