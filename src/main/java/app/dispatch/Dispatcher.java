package app.dispatch;

/**
 * One per component, shared by the presenters that the component hands it to.
 */
public final class Dispatcher {
}
