/*
 * Shows a calculator screen whose kind is chosen when the fragment is created. newInstance stores
 * the CalculatorType in the argument bundle, and onViewCreated reads it back and passes it to the
 * presenter, which then sets the header through showTitle and showSubtitle. The fragment also
 * makes its own toolbar the activity's action bar and handles the home button by navigating up.
 */
package calculator.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.fragment_calculator.*
import pl.droidsonroids.hematoonkologia.HoApp
import model.CalculatorType
import ui.base.BaseMvpFragment
import util.navigateUp

open class CalculatorFragment : BaseMvpFragment<CalculatorPresenter, CalculatorView>(), CalculatorView {

    override val layoutId: Int = 2131427394

    companion object Factory {
        /**
         * The same getter supplies the key for both writing the type in newInstance and reading it
         * in onViewCreated, so the two always match.
         */
        val typeKey: String
            get() = "CALC_TYPE_KEY"

        fun newInstance(calculatorType: CalculatorType): CalculatorFragment {
            return CalculatorFragment().also {
                // Framework fragment arguments are kept when the fragment is recreated, so the
                // type is still there after a configuration change.
                it.setArguments(Bundle().apply {
                    putSerializable(typeKey, calculatorType)
                })
            }
        }
    }

    override fun injectDependencies() {
        HoApp.appComponent.injectCalculatorFragmentMembers(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // arguments!! throws if the fragment was not built through newInstance, and the cast fails
        // if the stored value is not a CalculatorType.
        presenter.setCalculatorType(arguments!!.getSerializable(typeKey) as CalculatorType)
    }

    private fun setupToolbar() {
        // This enables this fragment's options menu, which is what routes the home item to onOptionsItemSelected
        // below.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).apply {
            // The cast throws unless the host is an AppCompatActivity; once setSupportActionBar
            // has run, supportActionBar is non-null for the !! calls below.
            setSupportActionBar(this@CalculatorFragment.calculatorToolbar)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(2131165346)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Returning true consumes the home click; any other item falls through to the
                // superclass.
                activity!!.navigateUp()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showTitle(titleId: Int) {
        // titleId is a string resource id, so the text comes from resources rather than being
        // passed as a literal.
        headerTitle.setText(titleId)
    }

    override fun showSubtitle(subtitleId: Int) {
        subTitle.setText(subtitleId)
    }
}
