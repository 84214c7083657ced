/*
 * Creates a fresh TtpRiskPresenter on each call, without its dispatcher.
 */
package app.ttp;

public final class TtpRiskPresenterFactory {
    private TtpRiskPresenterFactory() {
    }

    public static TtpRiskPresenter newInstance() {
        return new TtpRiskPresenter();
    }
}
