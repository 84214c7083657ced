/*
 * Has a single query; implementations decide where the shown state is kept.
 */
package reminder;

/**
 * Remembers whether the main screen's reminder dialog has been shown.
 */
public interface ReminderStateStorage {
    boolean shouldShowReminder();
}
