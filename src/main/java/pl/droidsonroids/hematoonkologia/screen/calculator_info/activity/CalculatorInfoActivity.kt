/*
 * An activity that shows the info screen for one calculator. createIntent stores the
 * CalculatorType under key, and onCreate hands it to CalculatorInfoPresenter. showCalculatorInfo
 * adds a CalculatorFragment for that type to screen_container.
 */
package pl.droidsonroids.hematoonkologia.screen.calculator_info.activity

import mvp.BaseMvpActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import calculator.ui.CalculatorFragment
import calculatorinfoscreen.CalculatorInfoPresenter
import calculatorinfoscreen.CalculatorInfoView
import model.CalculatorType
import pl.droidsonroids.hematoonkologia.HoApp
import pl.droidsonroids.hematoonkologia.R

open class CalculatorInfoActivity : BaseMvpActivity(), CalculatorInfoView {

    /**
     * Reuses the calculator layout, which provides screen_container.
     */
    override val layoutRes: Int = R.layout.activity_calculators

    companion object Launcher {
        val key = "BUNDLE_KEY_CALCULATOR"

        fun createIntent(ctx: Context, calculator: CalculatorType): Intent =
            Intent(ctx, CalculatorInfoActivity::class.java).putExtra(
                key, calculator
            )
    }


    override fun injectDependencies() {
        HoApp.appComponent.injectCalculatorInfoActivityMembers(this)
    }

    override fun showCalculatorInfo(calculatorType: CalculatorType) {
        val calculatorFragment = CalculatorFragment.newInstance(calculatorType)
        supportFragmentManager.beginTransaction()
            .add(R.id.screen_container, calculatorFragment)
            .commit()
    }

    /**
     * A missing or non-CalculatorType extra makes the cast throw after super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter as CalculatorInfoPresenter).setCalculatorType(intent.extras?.getSerializable(Launcher.key) as CalculatorType)
    }

}
