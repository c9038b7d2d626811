/*
 * Declares one load call per ad format. Each takes an Android context, the request's ids and the
 * handler type of that format. Each returns void, so the call itself gives the caller no result.
 */
package com.unity3d.scar.adapter.common;

import adrequest.AdRequestInfo;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

/**
 * Loads rewarded, interstitial and banner ads for a request. Each call receives the handler for
 * its own ad format.
 */
public interface ScarAdLoader {

    void loadRewardedAd(Context context, AdRequestInfo mediationAdRequest, ScarRewardedAdHandler scarRewardedAdHandler);

    void loadInterstitialAd(Context context, AdRequestInfo mediationAdRequest, ScarInterstitialAdHandler scarInterstitialAdHandler);

    /**
     * The banner size arrives as a separate width and height.
     */
    void loadBannerAd(Context context, BannerView bannerView, AdRequestInfo mediationAdRequest, int bannerWidth, int bannerHeight, ScarBannerAdHandler scarBannerAdHandler);

}
