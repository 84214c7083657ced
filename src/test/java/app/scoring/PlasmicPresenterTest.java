package app.scoring;

import static org.junit.Assert.assertEquals;

import app.config.FifthValueOption;
import app.config.FirstValueOption;
import app.config.FourthValueOption;
import app.config.PlasmicData;
import app.config.PlasmicResult;
import app.config.RiskLevel;
import app.config.SecondValueOption;
import app.config.SeventhValueOption;
import app.config.SixthValueOption;
import app.config.ThirdValueOption;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import usecase.CalculatePlasmicUseCase;

public class PlasmicPresenterTest {

    /** Records what the presenter shows; resetInputs re-checks the screen's defaults as the fragment does. */
    private final List<Object> shown = new ArrayList<>();
    private PlasmicPresenter presenter;

    private final PlasmicView view = new PlasmicView() {
        @Override public void register() { shown.add("logged"); }
        @Override public void hideResult() { }
        @Override public void setCalculateEnabled(boolean enabled) { }
        @Override public void setButtonState(ZalvaVio.ButtonState state) { }
        @Override public void resetInputs() { presenter.applyFirstTag("OPTION_1"); }
        @Override public void showPlasmicResult(PlasmicResult result) { shown.add(result); }
    };

    @Before
    public void openScreenWithItsDefaults() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        presenter = PlasmicPresenterFactory.newInstance();
        PlasmicPresenterInjector.injectUseCase(presenter, new CalculatePlasmicUseCase());
        presenter.attachView(view);
        // TtpRiskFragment.checkDefaultOptions: q3 and q7 on option 2, the others on option 1 (score 2).
        presenter.applyFirstTag("OPTION_1");
        presenter.applySecondTag("OPTION_1");
        presenter.applyThirdTag("OPTION_2");
        presenter.applyFourthTag("OPTION_1");
        presenter.applyFifthTag("OPTION_1");
        presenter.applySixthTag("OPTION_1");
        presenter.applySeventhTag("OPTION_2");
        shown.clear();
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void scoreIsTheSumOfTheItemsLowUpToFourIntermediateAtFiveHighFromSix() {
        presenter.applyFirstTag("OPTION_2");
        presenter.applySecondTag("OPTION_2");
        presenter.onButtonAction(ZalvaVio.ButtonState.CALCULATE);
        presenter.applyFifthTag("OPTION_2");
        presenter.onButtonAction(ZalvaVio.ButtonState.CALCULATE);
        presenter.applySixthTag("OPTION_2");
        presenter.onButtonAction(ZalvaVio.ButtonState.CALCULATE);

        assertEquals(6, shown.size());
        assertEquals(new PlasmicResult(4, RiskLevel.LOW), shown.get(0));
        assertEquals("logged", shown.get(1));
        assertEquals(new PlasmicResult(5, RiskLevel.MEDIUM), shown.get(2));
        assertEquals(new PlasmicResult(6, RiskLevel.HIGH), shown.get(4));
    }

    @Test
    public void afterResetTheStateIsTheDefaultsTheScreenShowsAgain() {
        presenter.applyFirstTag("OPTION_2");
        presenter.onButtonAction(ZalvaVio.ButtonState.CALCULATE);
        presenter.onButtonAction(ZalvaVio.ButtonState.RESET);

        assertEquals(new PlasmicData(FirstValueOption.OPTION_1, SecondValueOption.OPTION_1, ThirdValueOption.OPTION_2,
                FourthValueOption.OPTION_1, FifthValueOption.OPTION_1, SixthValueOption.OPTION_1,
                SeventhValueOption.OPTION_2), presenter.getState());
    }
}
