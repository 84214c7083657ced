/*
 * A read-only holder: getImageUrl returns the stored imageUrl unchanged.
 */
package response;

/**
 * ads answer: the ad image's URL, empty when there is no ad.
 */
public final class AdResponse {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
