/*
 * The calls ResultPresenter's actions make: the Next button, the radio group and the factor
 * result.
 */
package app.result

import model.FactorData
import mvp.BaseView

interface ResultView : BaseView {
    fun setButtonEnabled(isEnabled: Boolean)
    fun resetRadioGroup()
    fun showResult(data: FactorData)
}
