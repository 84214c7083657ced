package app.ads.usecase;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import app.base.SingleUseCase;

import app.brinorex.model.BrinorexData;

public class AdsUseCase extends SingleUseCase {
    /**
     * A null argument throws at once. The calculation runs only when ArgumentSupplier.invoke is called.
     */
    public Single execute(BrinorexData brinorexData) {
        Intrinsics.checkNotNullParameter(brinorexData, "argument");
        return createSingle(new ArgumentSupplier(brinorexData));
    }
}
