package com.ironsource.mediationsdk;

import android.app.Activity;
import android.app.Dialog;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/** Stand-in for the ironSource ad SDK: no network; a unit loads once init named it. */
public final class IronSource {
    public enum AD_UNIT { BANNER, INTERSTITIAL }

    public interface LevelPlayBannerListener {
        void onAdLoaded();

        void onAdLoadFailed(String error);
    }

    public interface LevelPlayInterstitialListener {
        void onAdClosed();
    }

    private static final Set<AD_UNIT> units = EnumSet.noneOf(AD_UNIT.class);
    private static LevelPlayInterstitialListener interstitialListener;
    private static boolean interstitialReady;
    private static Activity resumed;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        units.addAll(Arrays.asList(adUnits));
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (units.contains(AD_UNIT.BANNER)) {
            banner.showPlaceholder();
            // onAdLoaded runs at once inside loadBanner, while the real SDK reports loads later.
            banner.listener.onAdLoaded();
        } else {
            banner.listener.onAdLoadFailed("The banner unit was not initialized");
        }
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        // Ready at once when init named the unit; the real SDK loads over the network first.
        interstitialReady = units.contains(AD_UNIT.INTERSTITIAL);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** A black placeholder covers the screen until closed. */
    public static void showInterstitial() {
        interstitialReady = false;
        Dialog ad = new Dialog(resumed, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ad.setOnDismissListener(dialog -> interstitialListener.onAdClosed());
        ad.show();
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
        resumed = activity;
    }
}
