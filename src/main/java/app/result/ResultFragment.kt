/*
 * Runs a screen where the user picks an option from a radio group and presses a next button,
 * passing both events to the presenter. The presenter answers through the view methods to enable
 * the button, clear the selection or show a result. Showing a result builds a fragment from the
 * factor data and pushes it onto the hosting activity, which is chosen by device type.
 */
package app.result

import androidx.appcompat.widget.Toolbar
import factor.FactorArgs
import res.ViewIds
import model.FactorData
import navigation.FragmentNavigator
import pl.droidsonroids.hematoonkologia.HoApp
import pl.droidsonroids.hematoonkologia.R
import pl.droidsonroids.hematoonkologia.screen.calculator.activity.CalculatorActivity
import pl.droidsonroids.hematoonkologia.screen.main.activity.tablet.MainTabletActivity
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio
import pl.droidsonroids.hematoonkologia.widget.HoRadioGroup
import ui.base.ToolbarFragment
import util.isTablet

class ResultFragment : ToolbarFragment<ResultPresenter, ResultView>(), ResultView {

    override val layoutId = R.layout.fragment_result

    /**
     * Looked up on every access, so it is null before the view exists or after it is destroyed.
     */
    override val toolbar get() = view?.findViewById<Toolbar>(ViewIds.toolbar)

    override fun injectDependencies() {
        HoApp.appComponent.injectResultFragmentMembers(this)
    }

    override fun initView() {
        // The button starts disabled and stays so until setButtonEnabled(true) is called.
        setButtonEnabled(false)
        setButtonState(ZalvaVio.ButtonState.NEXT)
        bindRadioGroup()
        bindButton()
    }

    private fun bindButton() {
        requireView().findViewById<ZalvaVio>(ViewIds.nextButton).setOnClickListener {
            presenter.onNextClicked()
        }
    }

    private fun bindRadioGroup() {
        requireView().findViewById<HoRadioGroup>(ViewIds.optionsRadioGroup).setOnCheckedChangeListener {
            presenter.onOptionSelected(it)
        }
    }

    private fun setButtonState(state: ZalvaVio.ButtonState) {
        requireView().findViewById<ZalvaVio>(ViewIds.nextButton).setState(state)
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        requireView().findViewById<ZalvaVio>(ViewIds.nextButton).isEnabled = isEnabled
    }

    override fun showResult(data: FactorData) {
        // The hosting activity differs between tablet and phone layouts
        val navigator: FragmentNavigator = if (context!!.isTablet()) {
            activity as MainTabletActivity
        } else {
            activity as CalculatorActivity
        }
        val fragment = FactorArgs.newInstance(data)
        navigator.pushFragment(fragment)
    }

    override fun resetRadioGroup() {
        requireView().findViewById<HoRadioGroup>(ViewIds.optionsRadioGroup).clearSelection()
    }
}
