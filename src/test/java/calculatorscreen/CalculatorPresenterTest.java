/*
 * Checks that the calculator screen presenter shows the calculator type it was given once a view
 * attaches, and maps menu ids to view calls. The anonymous view records each call as a string, so
 * one list comparison checks both which calls happen and their order.
 */
package calculatorscreen;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import model.CalculatorType;
import org.junit.Test;
import pl.droidsonroids.hematoonkologia.R;

public class CalculatorPresenterTest {

    private final List<String> calls = new ArrayList<>();

    private final CalculatorActivityView view = new CalculatorActivityView() {
        public void showCalculator(CalculatorType type) { calls.add("show " + type); }
        public void replaceFragment(Fragment fragment) { calls.add("replace"); }
        public void popBackStack() { calls.add("popBackStack"); }
        public void hideProgress() { calls.add("hideProgress"); }
        public void openCalculatorInfo(CalculatorType type) { calls.add("info " + type); }
    };

    @Test
    public void showsItsCalculatorAndHandlesTheMenu() {
        CalculatorPresenter presenter = new CalculatorPresenter();
        // The type must be set before attachView, which shows the calculator straight away.
        presenter.setCalculatorType(CalculatorType.IPI);
        presenter.attachView(view);
        presenter.onMenuItemSelected(R.id.menu_info);
        // The calculator menu item produces no view call, so the expected list has only three
        // entries.
        presenter.onMenuItemSelected(R.id.menu_calculator);
        presenter.onMenuItemSelected(android.R.id.home);
        assertEquals(Arrays.asList("show IPI", "info IPI", "popBackStack"), calls);
    }
}
