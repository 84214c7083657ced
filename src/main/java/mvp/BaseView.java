package mvp;

/**
 * Marks a screen that a presenter drives through view actions.
 */
public interface BaseView {
}
