package com.unity3d.services.banners;

/** Stand-in: a plain banner view type. */
public class BannerView {
}
