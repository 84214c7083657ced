/*
 * Builds a new ArrayList on every call, with one CalculatorItem per CalculatorType constant in
 * declaration order, so each caller gets its own list.
 */
package provider;

import java.util.ArrayList;
import java.util.List;

import model.CalculatorItem;
import model.CalculatorType;

/**
 * The calculators the main screen lists, one item per calculator screen, in CalculatorType order.
 */
public class CalculatorProvider {

    public List<CalculatorItem> getCalculators() {
        List<CalculatorItem> items = new ArrayList<>();
        for (CalculatorType type : CalculatorType.values()) {
            items.add(new CalculatorItem(type));
        }
        return items;
    }
}
