/*
 * Each class is one command the presenter dispatches to TorreraRiskView. apply makes one or two
 * view calls and holds no state beyond its constructor value.
 */
package torrera.ui

import mvp.ViewAction
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio

class ShowHigherThanTwentyResult : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) = view.showHigherThanTwentyResult()
}

/**
 * Shows that the patient's factors decide and hides the "higher than 20%" text.
 */
class ShowFactorsDecideResult : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) {
        view.showFactorsDecideResult()
        // Hiding after showing keeps any leftover higher-than-20% text from appearing beside this
        // result.
        view.hideHigherThanTwentyText()
    }
}

class ButtonStateAction(private val state: ZalvaVio.ButtonState) : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) = view.setButtonState(state)
}

class NextEnabledAction(private val enabled: Boolean) : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) = view.setNextEnabled(enabled)
}

/**
 * Logs the analytics event.
 */
class LogResult : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) = view.logCalculateClicked()
}

class OpenFactors : ViewAction<TorreraRiskView> {
    /**
     * Calls navigateToResult, which leads to the next screen, where the factors decide.
     */
    override fun apply(view: TorreraRiskView) = view.navigateToResult()
}

class GoBack : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) = view.navigateBack()
}
