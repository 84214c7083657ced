package app.validation;

import reminder.ReminderStateStorage;

/**
 * The app's state store as the DI graph names it; NortavelPresenter reads it as its ReminderStateStorage.
 */
public interface ValidationStore extends ReminderStateStorage {
}
