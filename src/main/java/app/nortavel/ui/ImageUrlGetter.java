/*
 * Reads imageUrl from an AdResponse through getImageUrl. The constructor passes the owner class,
 * the property name and the JVM getter signature that this reference reports.
 */
package app.nortavel.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

import response.AdResponse;

/**
 * A property reference to AdResponse.imageUrl, shared as INSTANCE by NortavelPresenter.onCreate.
 */
final class ImageUrlGetter extends PropertyReference1Impl {
    public static final ImageUrlGetter INSTANCE = new ImageUrlGetter();

    ImageUrlGetter() {
        super(AdResponse.class, "imageUrl", "getImageUrl()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object receiver) {
        // A receiver that is not an AdResponse throws ClassCastException, which fails the ad
        // Single it is mapped over.
        return ((AdResponse) receiver).getImageUrl();
    }
}
