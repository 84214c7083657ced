/*
 * Screen side of the factor presenter: it moves on to the result with FactorData.
 */
package V4

import model.FactorData
import mvp.BaseView

interface TorreraRiskView : BaseView {
    fun navigateToResult(data: FactorData)
}
