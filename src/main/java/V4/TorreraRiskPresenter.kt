/*
 * Holds checkbox answers between events and, on next, dispatches them to the view's result
 * navigation, packed as FactorData.
 */
package V4

import model.FactorData
import mvp.BasePresenter
import mvp.ViewAction

/**
 * Counts the checked factors; the first one is kept apart.
 */
class TorreraRiskPresenter : BasePresenter<TorreraRiskView>() {

    private var firstFactor = false
    private var factorCount = 0

    fun onFirstFactorChanged(checked: Boolean) {
        firstFactor = checked
    }

    fun onFactorChanged(checked: Boolean) {
        // Each check adds one and each uncheck takes one off, so check, check, uncheck gives 1.
        factorCount += if (checked) 1 else -1
    }

    fun onNextClicked() {
        dispatch(ShowFactorResult(FactorData(firstFactor, factorCount)))
    }
}

class ShowFactorResult(private val data: FactorData) : ViewAction<TorreraRiskView> {
    override fun apply(view: TorreraRiskView) = view.navigateToResult(data)
}
