/*
 * A view action that carries one non-null image URL. When applied, it casts the target to
 * NortavelView and calls showImage with that URL. NortavelPresenter creates one for each non-empty
 * ad image URL.
 */
package app.nortavel.ui;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import mvp.BaseView;

import mvp.ViewAction;

public final class ImageAction implements ViewAction {
    @NotNull
    private final String imageUrl;

    public ImageAction(@NotNull String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
    }

    /**
     * Applying this to a view that is not a NortavelView throws ClassCastException.
     */
    @Override
    public void apply(BaseView baseView) {
        showImage((NortavelView) baseView);
    }

    public void showImage(NortavelView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showImage(this.imageUrl);
    }
}
