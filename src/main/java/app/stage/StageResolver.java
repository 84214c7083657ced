/*
 * Derives a Result from the form answers: a stage from options A, C, D, E and F, and a type from
 * option B alone. The class holds no state and is reached through the INSTANCE singleton.
 */
package app.stage;

import kotlin.jvm.internal.Intrinsics;
import model.FormData;
import model.OptionA;
import model.OptionB;
import model.OptionC;
import model.OptionD;
import model.OptionE;
import model.OptionF;
import model.Result;
import app.syrizo.Stage;
import model.Type;

public final class StageResolver {

    public static final StageResolver INSTANCE = new StageResolver();

    private StageResolver() {
    }

    public final Result resolve(FormData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Stage and type are computed independently from the same data.
        return new Result(stageOf(data), typeOf(data));
    }

    // Stage 1 needs every criterion to match; a single matching criterion gives stage 3
    private final Stage stageOf(FormData data) {
        // Example: D OPTION_3 with A, F, E and C all OPTION_1 gives STAGE_1. Changing C to
        // OPTION_3 fails the stage-1 test and passes the stage-3 test, giving STAGE_3. Answers
        // that match neither test give STAGE_2.
        return isStage1(data)
                ? Stage.STAGE_1
                : isStage3(data)
                        ? Stage.STAGE_3
                        : Stage.STAGE_2;
    }

    private final Type typeOf(FormData data) {
        // Only OPTION_1 gives TYPE_A; any other value, including null, gives TYPE_B.
        return data.optionB() == OptionB.OPTION_1
                ? Type.TYPE_A
                : Type.TYPE_B;
    }

    private final boolean isStage1(FormData data) {
        // The non-short-circuit & evaluates every comparison but gives the same result as &&.
        return data.optionD() == OptionD.OPTION_3 &
                data.optionA() == OptionA.OPTION_1 &
                data.optionF() == OptionF.OPTION_1 &
                data.optionE() == OptionE.OPTION_1 &
                data.optionC() == OptionC.OPTION_1;
    }

    private final boolean isStage3(FormData data) {
        return data.optionD() == OptionD.OPTION_1 |
                data.optionA() == OptionA.OPTION_2 |
                data.optionF() == OptionF.OPTION_2 |
                data.optionE() == OptionE.OPTION_3 |
                data.optionC() == OptionC.OPTION_3;
    }

}
