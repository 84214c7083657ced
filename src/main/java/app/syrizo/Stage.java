/*
 * Three stages, each holding a resource id for its title, which getTitleRes returns.
 */
package app.syrizo;

public enum Stage {
    STAGE_1(2131821080),
    STAGE_2(2131821081),
    STAGE_3(2131821082);

    private final int titleRes;

    Stage(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
