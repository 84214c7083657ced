/*
 * Creates a fresh SharePresenter on each call, without its dispatcher.
 */
package app.share;

public final class SharePresenterFactory {
    private SharePresenterFactory() {
    }

    public static SharePresenter newInstance() {
        return new SharePresenter();
    }
}
