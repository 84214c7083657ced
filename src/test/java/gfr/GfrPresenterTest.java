package gfr;

import static org.junit.Assert.assertEquals;

import app.wrapper.ObservableWrapper;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import units.CalculatorUnit;

public class GfrPresenterTest {

    /** Records the unit labels and results the presenter shows. */
    private final List<Object> shown = new ArrayList<>();

    private final GfrView view = new GfrView() {
        @Override public void clearCreatinineField() { }
        @Override public void clearForm() { }
        @Override public void hideResult() { }
        @Override public void registerBus() { }
        @Override public void setButtonState(ZalvaVio.ButtonState state) { }
        @Override public void setCalculateEnabled(boolean enabled) { }
        @Override public void setInputError(boolean error) { }
        @Override public void showMgDlUnit() { shown.add("mg/dl"); }
        @Override public void showResult(float result) { shown.add(result); }
        @Override public void showUmolUnit() { shown.add("µmol/l"); }
    };

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void fillIn(GfrPresenter presenter) {
        presenter.setSerumCreatinine("88.4");
        presenter.setBodyWeight("72");
        presenter.setPatientAge("40");
        presenter.setSexTag("OPTION_2");
        presenter.onButtonClick(ZalvaVio.ButtonState.CALCULATE);
    }

    @Test
    public void afterResetTheCreatinineIsStillReadInTheUnitShown() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        GfrPresenter presenter = GfrPresenterFactory.newInstance();
        GfrUseCaseInjector.injectUseCase(presenter, new ObservableWrapper());
        presenter.attachView(view);

        presenter.setCalculatorUnit(CalculatorUnit.MILLIMOLES_PER_LITER);
        fillIn(presenter);
        presenter.onButtonClick(ZalvaVio.ButtonState.RESET);
        fillIn(presenter);

        // 88.4 µmol/l = 1 mg/dl: (140 - 40) * 72 / (72 * 1) = 100 ml/min, before and after the reset.
        assertEquals(Arrays.asList("µmol/l", 100.0f, 100.0f), shown);
    }
}
