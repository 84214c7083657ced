package calculator2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.calculators.viewmodel.CalculatorsViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import kotlin.jvm.functions.Function1;
import model.CalculatorItem;
import model.CalculatorType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pl.droidsonroids.hematoonkologia.R;
import provider.CalculatorProvider;

@RunWith(RobolectricTestRunner.class)
public class CalculatorPresenterTest {

    private final List<String> calls = new ArrayList<>();
    private List<CalculatorItem> shown;
    private Function1 onItemClick;

    private final CalculatorView view = new CalculatorView() {
        public void hideLoading() { calls.add("hideLoading"); }
        public void showCalculatorDetails(CalculatorItem item) { calls.add("details " + item.getType()); }
        public void showCalculators(List<CalculatorItem> list, Function1 function1) { shown = list; onItemClick = function1; }
        public void showError() { calls.add("showError"); }
    };

    private CalculatorPresenter attachedPresenter() throws InterruptedException {
        CalculatorPresenter presenter = CalculatorPresenterFactory.createPresenter();
        CalculatorPresenterInjector.setCalculatorsUseCase(presenter, new CalculatorsViewModel(new CalculatorProvider()));
        presenter.attachView(view);
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return presenter;
    }

    @Test
    public void listShowsEveryCalculatorAndATapShowsItsDetails() throws InterruptedException {
        attachedPresenter();
        EnumSet<CalculatorType> types = EnumSet.noneOf(CalculatorType.class);
        for (CalculatorItem item : shown) {
            types.add(item.getType());
        }
        assertEquals(CalculatorType.values().length, shown.size());
        assertEquals(EnumSet.allOf(CalculatorType.class), types);
        onItemClick.invoke(shown.get(5));
        assertEquals(Arrays.asList("hideLoading", "details " + shown.get(5).getType()), calls);
    }

    @Test
    public void exitItemClosesTheListAndOtherItemsAreIgnored() throws InterruptedException {
        CalculatorPresenter presenter = attachedPresenter();
        presenter.onMenuItemClick(R.id.action_account);
        presenter.onMenuItemClick(R.id.action_exit);
        assertTrue(calls.contains("showError"));
        assertEquals(2, calls.size());
    }
}
