/*
 * Keeps a single banner layout in a static field that any screen can read and overwrite.
 */
package ads;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * The banner of the latest main screen.
 */
public final class BannerHolder {
    public static IronSourceBannerLayout banner;
}
