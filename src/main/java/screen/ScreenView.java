/*
 * A BaseView that also accepts start and stop calls.
 */
package screen;

import mvp.BaseView;

public interface ScreenView extends BaseView {
    void start();

    void stop();
}
