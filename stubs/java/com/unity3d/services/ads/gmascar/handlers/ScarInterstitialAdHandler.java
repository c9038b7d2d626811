package com.unity3d.services.ads.gmascar.handlers;

/** Stand-in: a plain handler type. */
public class ScarInterstitialAdHandler {
}
