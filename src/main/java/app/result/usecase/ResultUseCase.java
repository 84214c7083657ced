/*
 * Turns the chosen option into FactorData with no threading or I/O.
 */
package app.result.usecase;

import app.session.SessionStore;

import choice.ChoiceOption;

import model.FactorData;

public final class ResultUseCase {
    SessionStore sessionStore;

    /**
     * OPTION_1: no factor, OPTION_2: age of 65 or more, OPTION_3: another factor of the patient.
     */
    public final FactorData execute(ChoiceOption option) {
        // OPTION_2 gives (true, 0) and OPTION_3 gives (false, 1); OPTION_1 and any other option
        // give (false, 0).
        return new FactorData(option == ChoiceOption.OPTION_2, option == ChoiceOption.OPTION_3 ? 1 : 0);
    }
}
