/*
 * Stateless singleton reached through INSTANCE. isComplete reports whether both BrinorexData
 * fields differ from the -1.0f not-entered marker.
 */
package app.brinorex.model;

import kotlin.jvm.internal.Intrinsics;

public final class BrinorexValidator
{
    public static final BrinorexValidator INSTANCE = new BrinorexValidator();
    
    private BrinorexValidator() {
    }
    
    public final boolean isComplete(final BrinorexData brinorexData) {
        Intrinsics.checkNotNullParameter(brinorexData, "brinorexData");
        // A NaN field counts as entered, since NaN != -1.0f is true.
        return brinorexData.getBasophilis() != -1.0f && brinorexData.getSpleenSize() != -1.0f;
    }
}
