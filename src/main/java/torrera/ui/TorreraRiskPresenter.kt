/*
 * Turns a schema pick into a fixed order of view actions: result text, button state, analytics
 * log, then enabling the button. The button's state later decides the navigation.
 */
package torrera.ui

import app.torrera.usecase.TorreraRiskUseCase
import mvp.BasePresenter
import pl.droidsonroids.hematoonkologia.domain.model.RiskSchema
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio

/**
 * A schema whose risk is higher than 20% is the result; for any other one the patient's factors
 * decide, on the next screen.
 */
class TorreraRiskPresenter : BasePresenter<TorreraRiskView>() {

    /**
     * Must be set before the first onSchemaSelected, or that call throws.
     */
    lateinit var useCase: TorreraRiskUseCase

    fun onSchemaSelected(schema: RiskSchema) {
        if (useCase.execute(schema)) {
            dispatch(ShowHigherThanTwentyResult())
            dispatch(ButtonStateAction(ZalvaVio.ButtonState.RESET))
        } else {
            dispatch(ShowFactorsDecideResult())
            dispatch(ButtonStateAction(ZalvaVio.ButtonState.NEXT))
        }
        dispatch(LogResult())
        dispatch(NextEnabledAction(true))
    }

    fun onButtonClicked(state: ZalvaVio.ButtonState) {
        // Only NEXT opens the factors; RESET or any other state goes back.
        if (state == ZalvaVio.ButtonState.NEXT) dispatch(OpenFactors()) else dispatch(GoBack())
    }
}
