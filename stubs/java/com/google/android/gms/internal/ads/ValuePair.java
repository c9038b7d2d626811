package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebViewClient;
import consent.FormWebView;
import javax.inject.Provider;

/** Stand-in: holds two values; kind 26 builds a form web view from its two providers. */
public final class ValuePair implements Provider {
    public final Object first;
    public final Object second;

    public ValuePair(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object get() {
        return new FormWebView((Context) ((Provider) first).get(), (WebViewClient) ((Provider) second).get());
    }
}
