/*
 * An activity that hosts calculator fragments in screen_container, driven by CalculatorPresenter.
 * createIntent stores a CalculatorType as a serializable extra under key, and onCreate reads it
 * back for the presenter. showCalculator adds a fragment without a back stack entry.
 * replaceFragment and showFragment replace the current fragment and push an entry named by
 * fragment.toString(). Menu selections reach the presenter before default handling.
 */
package pl.droidsonroids.hematoonkologia.screen.calculator.activity

import mvp.BaseMvpActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import navigation.FragmentNavigator
import model.CalculatorType
import calculatorfragments.CalculatorFragmentFactory
import calculatorscreen.CalculatorActivityView
import calculatorscreen.CalculatorPresenter
import pl.droidsonroids.hematoonkologia.HoApp
import pl.droidsonroids.hematoonkologia.R
import pl.droidsonroids.hematoonkologia.screen.calculator_info.activity.CalculatorInfoActivity

open class CalculatorActivity : BaseMvpActivity(), CalculatorActivityView,
    FragmentNavigator {

    override val layoutRes: Int = R.layout.activity_calculators

    companion object Launcher {
        /**
         * The same key string as CalculatorInfoActivity's, but each activity reads only its own
         * constant.
         */
        val key = "BUNDLE_KEY_CALCULATOR"

        fun createIntent(ctx: Context, calculator: CalculatorType): Intent =
            Intent(ctx, CalculatorActivity::class.java).putExtra(
                key, calculator
            )
    }

    override fun injectDependencies() {
        HoApp.appComponent.injectCalculatorActivityMembers(this)
    }

    override fun showCalculator(calculatorType: CalculatorType) {
        // Not added to the back stack, so popBackStack never removes this fragment.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.screen_container,
                CalculatorFragmentFactory.newInstance(calculatorType)
            )
            .commit()
    }

    override fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(
            R.id.screen_container,
            fragment
        )
            .addToBackStack(fragment.toString()).commit()
    }

    override fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(
            R.id.screen_container,
            fragment
        )
            .addToBackStack(fragment.toString()).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (presenter as CalculatorPresenter).onMenuItemSelected(item.itemId)
        return super.onOptionsItemSelected(item)
    }

    override fun popBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, returning to the fragment
        // from showCalculator.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun hideProgress() {
    }

    override fun openCalculatorInfo(calculatorType: CalculatorType) {
        startActivity(
            CalculatorInfoActivity.createIntent(this@CalculatorActivity, calculatorType)
        )
    }

    /**
     * The extra is cast to a non-null CalculatorType, so starting without createIntent throws
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter as CalculatorPresenter).setCalculatorType(intent.extras?.getSerializable(Launcher.key) as CalculatorType)
    }

}
