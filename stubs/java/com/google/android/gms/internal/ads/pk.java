package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebViewClient;
import consent.FormWebView;
import javax.inject.Provider;

/** Stand-in: holds two values; kind 26 builds a form web view from its two providers. */
public final class pk implements Provider {
    public final Object b;
    public final Object c;

    public pk(int a, Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    public Object get() {
        return new FormWebView((Context) ((Provider) b).get(), (WebViewClient) ((Provider) c).get());
    }
}
