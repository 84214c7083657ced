package torrera.ui

import mvp.ViewAction
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio

class ShowHigherThanTwentyResult : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) = view.showDefaultResult()
}

/**
 * Shows that the patient's factors decide and hides the "higher than 20%" text, which
 * showHigherThanTwentyWarning does.
 */
class ShowFactorsDecideResult : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) {
        view.showMessageResult()
        view.showHigherThanTwentyWarning()
    }
}

class ButtonStateAction(private val state: ZalvaVio.ButtonState) : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) = view.setButtonState(state)
}

class NextEnabledAction(private val enabled: Boolean) : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) = view.setNextEnabled(enabled)
}

/**
 * Logs the analytics event, which unregisterBus does.
 */
class LogResult : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) = view.unregisterBus()
}

class OpenFactors : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) = view.navigateToResult()
}

class GoBack : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) = view.navigateBack()
}
