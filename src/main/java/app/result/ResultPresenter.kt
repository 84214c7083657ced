/*
 * Drives a one-question screen. A radio choice arrives as a tag, is parsed into the option field
 * and enables or disables the button; Next asks the use case for the factor data, shows it and
 * resets the radio group. Every view change goes through dispatch as a ViewAction.
 */
package app.result

import app.result.usecase.ResultUseCase
import choice.ChoiceOption
import choice.ChoiceOptionValidator
import model.FactorData
import mvp.BasePresenter
import mvp.ViewAction
import util.GsonParser

/**
 * One question about the patient's factors; Next shows the risk they give and clears the answer.
 */
class ResultPresenter : BasePresenter<ResultView>() {

    /**
     * Set through ResultPresenterInjector; being lateinit, reading it in onNextClicked throws if
     * it was never set.
     */
    lateinit var useCase: ResultUseCase
    private var option = ChoiceOption.OPTION_UNCHECKED

    fun onOptionSelected(tag: String) {
        option = GsonParser.parse(ChoiceOption::class, tag) as ChoiceOption
        dispatch(ButtonEnabledAction(ChoiceOptionValidator.INSTANCE.isSelectable(option)))
    }

    fun onNextClicked() {
        dispatch(ShowResultAction(useCase.execute(option)))
        // Dispatched after the result, so the shown data stays while only the radio group clears;
        // the option field keeps its value.
        dispatch(ResetAction())
    }
}

class ButtonEnabledAction(private val enabled: Boolean) : ViewAction<ResultView> {
    override fun apply(view: ResultView) = view.setButtonEnabled(enabled)
}

class ShowResultAction(private val data: FactorData) : ViewAction<ResultView> {
    override fun apply(view: ResultView) = view.showResult(data)
}

class ResetAction : ViewAction<ResultView> {
    override fun apply(view: ResultView) = view.resetRadioGroup()
}
