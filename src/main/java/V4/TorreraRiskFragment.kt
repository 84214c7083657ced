/*
 * Shows a risk-factor form with one first-factor checkbox and twelve further factor checkboxes,
 * and sends each check change and the next-button click to the presenter. initView sets up the
 * toolbar, reads the subtitle resource id from the arguments into subtitleId, shows it, and then
 * wires the listeners. When the presenter calls navigateToResult, the stored subtitle id goes to
 * the result screen along with the factor data. The host activity must be an AppCompatActivity
 * that also implements the navigator, because both casts are unchecked.
 */
package V4

import model.FactorData
import navigation.FragmentNavigator as HoFragmentNavigator
import ui.base.BaseMvpFragment
import factor.FactorArgs
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import pl.droidsonroids.hematoonkologia.HoApp
import pl.droidsonroids.hematoonkologia.R
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio

class TorreraRiskFragment : BaseMvpFragment<TorreraRiskPresenter, TorreraRiskView>(), TorreraRiskView {

    /**
     * Stays zero until initView runs readSubtitleId, and navigateToResult passes it on.
     */
    private var subtitleId: Int = 0

    override val layoutId = R.layout.f_torrera_risk

    private fun setupCheckboxes() {
        requireView().findViewById<AppCompatCheckBox>(R.id.first_factor_check_box).setOnCheckedChangeListener(::dispatchFirstFactorChanged)
        // All twelve boxes share one listener, so the presenter learns only the new checked state,
        // not which box changed.
        val secondFactorsCheckboxIds = intArrayOf(R.id.second_factor_check_box1, R.id.second_factor_check_box2, R.id.second_factor_check_box3, R.id.second_factor_check_box4, R.id.second_factor_check_box5, R.id.second_factor_check_box6, R.id.second_factor_check_box7, R.id.second_factor_check_box8, R.id.second_factor_check_box9, R.id.second_factor_check_box10, R.id.second_factor_check_box11, R.id.second_factor_check_box12)
        (secondFactorsCheckboxIds.indices).forEach { i ->
            requireView().findViewById<AppCompatCheckBox>(secondFactorsCheckboxIds[i]).setOnCheckedChangeListener(::dispatchFactorChanged)
        }
    }

    private fun dispatchFirstFactorChanged(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.onFirstFactorChanged(isChecked)
    }

    private fun dispatchFactorChanged(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.onFactorChanged(isChecked)
    }

    private fun setupNextButton() {
        requireView().findViewById<ZalvaVio>(R.id.next_button).setOnClickListener(::onNextClicked)
    }

    private fun onNextClicked(v: View) {
        presenter.onNextClicked()
    }

    override fun injectDependencies() {
        HoApp.appComponent.injectTorreraFactorsFragmentMembers(this)
    }

    private fun readSubtitleId() {
        // Throws if the fragment was built without newInstance, because the arguments are then
        // null.
        subtitleId = arguments!!.getInt(KEY_SUBTITLE_ID)
        requireView().findViewById<TextView>(R.id.subtitle_text_view).setText(subtitleId)
    }

    private fun setupToolbar() {
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.a_main_toolbar))
        // Is non-null only because setSupportActionBar ran just before it, so these two lines must
        // stay in this order.
        val actionBar = activity.supportActionBar!!

        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_24)
    }

    override fun initView() {
        setupToolbar()
        readSubtitleId()
        setHasOptionsMenu(true)
        setupCheckboxes()
        setupNextButton()
    }

    override fun navigateToResult(data: FactorData) {
        (activity as HoFragmentNavigator).showFragment(FactorArgs.newInstance(data, subtitleId))
    }

    companion object {
        private val KEY_SUBTITLE_ID = "SubtitleIdKey"

        /**
         * Stores the subtitle string-resource id, which readSubtitleId later passes to setText.
         */
        fun newInstance(subtitleId: Int): TorreraRiskFragment {
            val fragment = TorreraRiskFragment()

            val arguments = Bundle()
            fragment.setArguments(arguments)
            arguments.putInt(KEY_SUBTITLE_ID, subtitleId)

            return fragment
        }
    }
}
