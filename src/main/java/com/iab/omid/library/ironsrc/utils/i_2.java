package com.iab.omid.library.ironsrc.utils;

import android.webkit.WebView;

import java.util.Set;

import webmessage.MessageListener;
import webmessage.WebMessageSupport;

import support.WebFeature;
import support.WebViewGlue;

/**
 * Wraps adding and removing web message listeners on a WebView, keyed by name.
 */
public class i_2 {
    public void a(WebView webView, String str, Set<String> set, final MessageListener listener) {
        WebMessageSupport.addWebMessageListener(webView, str, set, listener);
    }

    /**
     * Removes the listener registered under this name. It throws the unsupported-operation error
     * when the message-listener feature is unavailable.
     */
    public void a(WebView webView, String str) {
        if (WebFeature.MESSAGE_LISTENER.isSupported()) {
            WebViewGlue.factory.createWebView(webView).removeWebMessageListener(str);
            return;
        }
        throw WebFeature.unsupportedOperation();
    }
}
