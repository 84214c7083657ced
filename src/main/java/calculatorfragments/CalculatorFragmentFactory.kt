/*
 * Chooses the screen of each CalculatorType. The when has no else, so as an expression over an
 * enum it must cover every constant, and a new constant needs a branch here before the code
 * compiles.
 */
package calculatorfragments

import androidx.fragment.app.Fragment
import app.brinorex.ui.BrinorexFormFragment
import app.calculator.input.InputFragment
import app.scoring.IpssFragment
import app.scoring.TtpRiskFragment
import app.surfacearea.PririLixAreaFragment
import calrorix.MiralinFragment
import gfr.GfrFragment
import ipi.ui.IpiFragment
import model.CalculatorType
import pl.droidsonroids.hematoonkologia.R
import torrera.ui.TorreraRiskFragment

/**
 * Gives each calculator type the fragment of its screen, a new one on each call.
 */
object CalculatorFragmentFactory {

    /**
     * Each call builds a new fragment, so the caller owns it and can add it to one transaction.
     */
    fun newInstance(type: CalculatorType): Fragment = when (type) {
        // Three classes share the name CalculatorFragment, so each is written with its package to
        // keep the branches apart.
        CalculatorType.DURIE_SALMON -> app.calculator.CalculatorFragment()
        CalculatorType.MIPI -> calculator.CalculatorFragment()
        CalculatorType.NORTAVEL -> calculator.ui2.CalculatorFragment()
        CalculatorType.MIRALIN -> MiralinFragment()
        CalculatorType.BRINOREX -> BrinorexFormFragment()
        CalculatorType.IPSS -> IpssFragment()
        CalculatorType.PLASMIC -> TtpRiskFragment()
        CalculatorType.GFR -> GfrFragment()
        CalculatorType.IPI -> IpiFragment()
        CalculatorType.BODY_SURFACE_AREA -> PririLixAreaFragment()
        // The subtitle also heads the result screen the risk fragment opens.
        CalculatorType.NEUTROPENIA_RISK -> TorreraRiskFragment.newInstance(type.subtitleRes)
        // The questionnaire starts at its first step.
        CalculatorType.QUESTIONNAIRE -> InputFragment.newInstance(R.layout.fragment_calculator_1)
    }
}
