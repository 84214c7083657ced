/*
 * Shows one calculator step whose layout resource arrives through the fragment arguments and is
 * stored in layoutId in onCreateView. A choice in the radio group goes to the presenter together
 * with that layout id, and the presenter answers through showOptionState, which enables or
 * disables the next button. Clicking the button asks the presenter to close, and close() asks the
 * hosting FragmentNavigator to show CalculatorSteps.nextStep(layoutId). Views are looked up
 * through viewCache, which lives for one view lifecycle and is emptied in onDestroyView.
 */
package app.calculator.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.inject.BaseCirsgFragment
import calculator.CalculatorSteps
import navigation.FragmentNavigator
import pl.droidsonroids.hematoonkologia.HoApp
import pl.droidsonroids.hematoonkologia.R
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio
import pl.droidsonroids.hematoonkologia.widget.HoRadioGroup
import res.ViewIds

class InputFragment : BaseCirsgFragment<CalculatorPresenter, CalculatorView>(), CalculatorView {


    companion object {
        /**
         * Key under which newInstance stores the layout id and onCreateView reads it back.
         */
        private val layoutIdExtraKey = "layout_id_extra"

        /**
         * The id travels in the arguments Bundle, which Android keeps when it recreates the
         * fragment, so the step survives recreation.
         */
        fun newInstance(layoutId: Int): InputFragment = InputFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt(layoutIdExtraKey, layoutId)
                    }
                }
    }


    private fun setupViews() {

        // Only fragment_calculator_17 shows the CALCULATE state, and every other layout shows
        // NEXT.
        if (layoutId == R.layout.fragment_calculator_17)
            (findCachedView(ViewIds.buttonNext) as ZalvaVio).state = ZalvaVio.ButtonState.CALCULATE
        else (findCachedView(ViewIds.buttonNext) as ZalvaVio).state = ZalvaVio.ButtonState.NEXT

        (findCachedView(ViewIds.buttonNext) as ZalvaVio).isEnabled = false
        (findCachedView(ViewIds.buttonNext) as ZalvaVio).setOnClickListener(::onNextClicked)
        (findCachedView(ViewIds.radioGroup) as HoRadioGroup).setOnCheckedChangeListener {
            // The layout id goes with the checked value so the presenter knows which step the
            // choice belongs to.
            presenter.chooseOption(layoutId, it)
        }
    }

    private fun onNextClicked(view: View) {
        presenter.closeView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The `!!` throws if the fragment was built without arguments, so instances must come from
        // newInstance; layoutId is set before the base onCreateView runs.
        layoutId = arguments!!.getInt(layoutIdExtraKey)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views keeps the next view hierarchy from reusing views of the destroyed
        // one.
        clearViews()
    }

    override fun getToolbar(): Toolbar? = findCachedView(ViewIds.toolbar) as Toolbar?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that view is non-null, since findCachedView returns null without a
        // view.
        setupViews()
    }

    override fun showOptionState(enabled: Boolean) {
        (findCachedView(ViewIds.buttonNext) as ZalvaVio).isEnabled = enabled
    }

    override fun close() {
        (activity as FragmentNavigator).showFragment(CalculatorSteps.nextStep(layoutId))
    }

    override fun initPresenter() {
        HoApp.appComponent.injectInputFragmentMembers(this)
    }

    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    // Looks views up once per view lifecycle and keeps them until clearViews()
    fun findCachedView(id: Int): View? {
        var foundView = viewCache[id]
        if (foundView == null) {
            // A missing id is not stored, so it is looked up again on every later call.
            foundView = view?.findViewById<View>(id) ?: return null
            viewCache[id] = foundView
        }
        return foundView
    }

    override fun clearViews() {
        viewCache.clear()
    }
}
