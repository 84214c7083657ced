/*
 * Checks StageResolver.resolve, which turns six form options into a Result holding a stage and a
 * type. Each test starts from stageOne and changes one or two options to reach stage III, stage II
 * or type B.
 */
package app.stage;

import static org.junit.Assert.assertEquals;

import app.syrizo.Stage;
import model.FormData;
import model.OptionA;
import model.OptionB;
import model.OptionC;
import model.OptionD;
import model.OptionE;
import model.OptionF;
import model.Result;
import model.Type;
import org.junit.Test;

public class StageResolverTest {

    // Every criterion at its stage I option.
    private static FormData stageOne() {
        return new FormData(OptionA.OPTION_1, OptionB.OPTION_1, OptionC.OPTION_1, OptionD.OPTION_3, OptionE.OPTION_1, OptionF.OPTION_1);
    }

    private static Stage stageOf(FormData data) {
        return StageResolver.INSTANCE.resolve(data).stage();
    }

    @Test
    public void allStageOneCriteriaGiveStageOne() {
        Result result = StageResolver.INSTANCE.resolve(stageOne());
        assertEquals(Stage.STAGE_1, result.stage());
        assertEquals(Type.TYPE_A, result.type());
    }

    @Test
    public void anySingleStageThreeCriterionGivesStageThree() {
        // A fresh stageOne for each case raises only one criterion at a time.
        FormData data = stageOne();
        data.setOptionD(OptionD.OPTION_1);
        assertEquals(Stage.STAGE_3, stageOf(data));
        data = stageOne();
        data.setOptionA(OptionA.OPTION_2);
        assertEquals(Stage.STAGE_3, stageOf(data));
        data = stageOne();
        data.setOptionF(OptionF.OPTION_2);
        assertEquals(Stage.STAGE_3, stageOf(data));
        data = stageOne();
        // For OptionE and OptionC the stage III choice is OPTION_3; for A and F it is OPTION_2,
        // and for D it is OPTION_1.
        data.setOptionE(OptionE.OPTION_3);
        assertEquals(Stage.STAGE_3, stageOf(data));
        data = stageOne();
        data.setOptionC(OptionC.OPTION_3);
        assertEquals(Stage.STAGE_3, stageOf(data));
    }

    @Test
    public void neitherStageOneNorStageThreeGivesStageTwo() {
        FormData data = stageOne();
        data.setOptionD(OptionD.OPTION_2);
        data.setOptionC(OptionC.OPTION_2);
        assertEquals(Stage.STAGE_2, stageOf(data));
    }

    @Test
    public void secondCreatinineOptionGivesTypeB() {
        FormData data = stageOne();
        data.setOptionB(OptionB.OPTION_2);
        assertEquals(Type.TYPE_B, StageResolver.INSTANCE.resolve(data).type());
    }
}
