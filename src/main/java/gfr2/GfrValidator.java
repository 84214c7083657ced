/*
 * Stateless singleton that decides whether a GfrData has every required input entered.
 */
package gfr2;

import kotlin.jvm.internal.Intrinsics;

import app.pririlix.PositiveValueChecker;

public final class GfrValidator {

    public static final GfrValidator INSTANCE = new GfrValidator();

    private GfrValidator() {
    }

    // -1 and OPTION_UNCHECKED mark values the user has not entered yet.
    public final boolean isValid(GfrData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Body weight must be positive according to PositiveValueChecker, while age and creatinine
        // are only tested against the -1 marker; unit is not checked.
        return data.getAge() != -1 && PositiveValueChecker.INSTANCE.isPositive(data.getBodyWeight()) && data.getSerumCreatinineLevel() != -1.0f && data.getSex() != Sex.OPTION_UNCHECKED;
    }
}
