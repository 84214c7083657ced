/*
 * Actions given to BasePresenter.dispatch run at once or wait for the next attached view.
 */
package mvp;

/**
 * One change a presenter asks of its view.
 */
public interface ViewAction<V extends BaseView> {
    void apply(V view);
}
