package torrera.ui

import mvp.BaseView
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio

interface TorreraRiskView : BaseView {
    fun setNextEnabled(enabled: Boolean)
    fun setButtonState(state: ZalvaVio.ButtonState)
    fun showDefaultResult()
    fun showMessageResult()
    fun showHigherThanTwentyWarning()
    fun navigateToResult()
    fun navigateBack()
    fun unregisterBus()
}
