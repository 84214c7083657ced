/*
 * Shows a selectable list of risk schemas with a next button whose state and enabled flag the
 * presenter controls. initView reads the subtitle resource id, sets up the toolbar, fills the list
 * from RiskSchemaProvider with dividers, starts the button as a disabled NEXT, and wires its
 * clicks. Schema selections and button clicks go to the presenter. It then calls back into the
 * view to show one of two result texts, log the calculate click, or navigate. It goes forward to
 * FactorsScreen with the same subtitle, or back through the activity acting as a navigator.
 */
package torrera.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_torrera_risk.*
import torrera.divider.DividerDecoration
import torrera.divider.RiskAdapter
import V4.TorreraRiskFragment as FactorsScreen
import pl.droidsonroids.hematoonkologia.HoApp
import pl.droidsonroids.hematoonkologia.domain.RiskSchemaProvider
import pl.droidsonroids.hematoonkologia.domain.model.RiskSchema
import navigation.FragmentNavigator as HoFragmentNavigator
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio
import ui.base.BaseMvpFragment
import util.hide
import util.show

class TorreraRiskFragment : BaseMvpFragment<TorreraRiskPresenter, TorreraRiskView>(), TorreraRiskView {

    override val layoutId: Int = 2131427425

    /**
     * Stays 0 until readArguments runs; navigateToResult forwards it, so the next screen shows the
     * same subtitle.
     */
    private var subtitleId: Int = 0

    companion object Factory {

        /**
         * Shared by newInstance for writing and readArguments for reading.
         */
        private const val subtitleIdKey = "SubtitleIdKey"

        fun newInstance(@StringRes subtitleId: Int): TorreraRiskFragment {
            return TorreraRiskFragment().also {
                val arguments = Bundle().apply { putInt(subtitleIdKey, subtitleId) }
                it.arguments = arguments
            }
        }
    }

    override fun injectDependencies() {
        HoApp.appComponent.injectTorreraRiskFragmentMembers(this)
    }

    override fun initView() {
        // Must run first so that subtitleId is set before any later navigation uses it.
        readArguments()
        setupToolbar()
        setHasOptionsMenu(true)
        setupList { schema -> presenter.onSchemaSelected(schema) }
        // The button starts as NEXT and disabled, and stays disabled until the presenter calls
        // setNextEnabled(true).
        setButtonState(ZalvaVio.ButtonState.NEXT)
        setNextEnabled(false)
        bindButtonClick()
    }

    override fun setNextEnabled(enabled: Boolean) {
        next_button.isEnabled = enabled
    }

    private fun bindButtonClick() {
        next_button.setOnClickListener(this::onButtonClick)
    }

    private fun onButtonClick(v: View) {
        // Sends the button's current state rather than a fixed action, so the one handler serves
        // whichever state the presenter has set.
        presenter.onButtonClicked(next_button.state)
    }

    private fun setupList(onSchemaSelected: (RiskSchema) -> Unit) {
        risk_recycler_view.layoutManager = LinearLayoutManager(context)
        // The schema list is read once here; the adapter keeps that list for the life of this
        // view.
        val mainRepository = RiskSchemaProvider()
        risk_recycler_view.adapter = RiskAdapter(mainRepository.getSchemas(), onSchemaSelected)
        // context!! throws if the fragment is not attached when initView runs.
        risk_recycler_view.addItemDecoration(DividerDecoration(context!!))
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(this@TorreraRiskFragment.toolbar)
            supportActionBar!!.run {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(2131165346)
            }
        }
    }

    private fun readArguments() {
        arguments!!.run {
            // getInt returns 0 when the key is absent, and 0 is not a valid string resource for
            // the setText call below.
            subtitleId = getInt(TorreraRiskFragment.subtitleIdKey)
            subtitle.setText(subtitleId)
        }

    }

    override fun logCalculateClicked() {
        HoApp.logCalculateClicked(this)
    }

    override fun hideHigherThanTwentyText() {
        higherThanTwentyTextView.hide()
    }

    override fun navigateToResult() {
        // The host activity must implement the aliased FragmentNavigator, otherwise this cast
        // throws.
        val navigator = activity as HoFragmentNavigator
        navigator.showFragment(FactorsScreen.newInstance(subtitleId))
    }

    override fun setButtonState(state: ZalvaVio.ButtonState) {
        next_button.state = state
    }

    override fun showHigherThanTwentyResult() {
        // Both result paths show the same result layout with different text; only this path also
        // reveals higherThanTwentyTextView, which hideHigherThanTwentyText hides again.
        resultLayout.show()
        gradient_text_view.setText(2131821015)
        higherThanTwentyTextView.show()
    }

    override fun navigateBack() {
        val navigator = activity as HoFragmentNavigator
        navigator.navigateBack()
    }

    override fun showFactorsDecideResult() {
        resultLayout.show()
        gradient_text_view.setText(2131820606)
    }
}
