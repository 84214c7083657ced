/*
 * Shows the calculator's final result in a fixed layout. showResult writes the four values of a
 * RiskResult as text into four GradientTextViews. The reset button hands off to presenter.reset(),
 * and navigateBack pops back through the hosting FragmentNavigator. View lookups go through a
 * cache that lives for one view lifecycle and is cleared in onDestroyView.
 */
package app.calculator.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.inject.BaseCirsgFragment
import calculator.RiskResult
import navigation.FragmentNavigator
import pl.droidsonroids.hematoonkologia.HoApp
import pl.droidsonroids.hematoonkologia.R
import pl.droidsonroids.hematoonkologia.widget.GradientTextView
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio
import res.ViewIds

class ResultFragment : BaseCirsgFragment<ResultPresenter, ResultView>(), ResultView {

    /**
     * Puts the shared button widget into its RESET state and routes its clicks to the presenter.
     */
    private fun setupButton() {
        (findCachedView(ViewIds.buttonReset) as ZalvaVio).state = ZalvaVio.ButtonState.RESET

        (findCachedView(ViewIds.buttonReset) as ZalvaVio).setOnClickListener(::onNextClicked)
    }

    private fun onNextClicked(view: View) {
        presenter.reset()
    }

    /**
     * Each value is rendered with toString into the text view whose id has the same ordinal,
     * whatever order the assignments run in.
     */
    override fun showResult(result: RiskResult) {
        (findCachedView(ViewIds.textFirstValue) as GradientTextView).text = result.firstValue().toString()
        (findCachedView(ViewIds.textThirdValue) as GradientTextView).text = result.thirdValue().toString()
        (findCachedView(ViewIds.textFourthValue) as GradientTextView).text = result.fourthValue().toString()
        (findCachedView(ViewIds.textSecondValue) as GradientTextView).text = result.secondValue().toString()
    }

    /**
     * The hosting activity must implement FragmentNavigator, or this cast throws
     * ClassCastException.
     */
    override fun navigateBack() {
        (activity as FragmentNavigator).back()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is fixed here, unlike InputFragment, which reads it from its arguments.
        layoutId = R.layout.fragment_calculator_result
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super keeps stale views from the old hierarchy out of the next lifecycle.
        clearViews()
    }

    override fun getToolbar(): Toolbar? = findCachedView(ViewIds.toolbar) as Toolbar?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so findCachedView can resolve the button.
        setupButton()
    }

    override fun initPresenter() {
        // Fills the injected presenter before the base class uses it.
        HoApp.appComponent.injectCalculatorResultFragmentMembers(this)
    }

    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    // Looks views up once per view lifecycle and keeps them until clearViews()
    fun findCachedView(id: Int): View? {
        var foundView = viewCache[id]
        if (foundView == null) {
            // Ids not found are not cached, so they are retried on each call.
            foundView = view?.findViewById<View>(id) ?: return null
            viewCache[id] = foundView
        }
        return foundView
    }

    override fun clearViews() {
        viewCache.clear()
    }
}
