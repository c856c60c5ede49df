/* Stand-in for the Pangle (PAG) SDK's public API, an ad service that is not rebuilt: written from the
 * library's calls, it behaves like the network's test ads and fetches nothing. */
package com.bytedance.sdk.openadsdk.api.banner;

public final class PAGBannerSize {
    public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize(320, 50);

    private final int width;
    private final int height;

    public PAGBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
