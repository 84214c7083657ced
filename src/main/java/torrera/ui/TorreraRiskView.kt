/*
 * The calls that TorreraRiskPresenter's actions make: result texts, the button's state and enabled
 * flag, navigation both ways, and the analytics log.
 */
package torrera.ui

import mvp.BaseView
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio

interface TorreraRiskView : BaseView {
    fun setNextEnabled(enabled: Boolean)
    fun setButtonState(state: ZalvaVio.ButtonState)
    fun showHigherThanTwentyResult()
    fun showFactorsDecideResult()
    fun hideHigherThanTwentyText()
    fun navigateToResult()
    fun navigateBack()
    fun logCalculateClicked()
}
