package com.ironsource.mediationsdk;

/** Stand-in: a banner size. */
public final class ISBannerSize {
    public static final ISBannerSize SMART = new ISBannerSize();

    ISContainerParams container;

    public void setAdaptive(boolean adaptive) {
    }

    /** 50 dp on a phone's width, 90 dp from a leaderboard's. */
    public static int getMaximalAdaptiveHeight(int width) {
        return width < 728 ? 50 : 90;
    }

    public void setContainerParams(ISContainerParams params) {
        container = params;
    }
}
