/*
 * Assigns the presenter's adsUseCase and reminderStateStorage fields directly, without a null
 * check. Passing null leaves the matching getter throwing as if the field had never been set.
 */
package app.nortavel.ui;

import ads.GetAdsUseCase;

import reminder.ReminderStateStorage;

public abstract class NortavelPresenterInjector {
    public static void setAdsUseCase(NortavelPresenter instance, GetAdsUseCase argument) {
        instance.adsUseCase = argument;
    }

    public static void setReminderStateStorage(NortavelPresenter instance, ReminderStateStorage argument) {
        instance.reminderStateStorage = argument;
    }
}
