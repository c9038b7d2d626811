/*
 * Wraps web message listener registration for a WebView. Add hands the call straight to
 * WebMessageSupport. Remove first checks the message-listener feature, then removes the listener
 * by the same name through the WebViewGlue factory's wrapper for that view.
 */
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
public class WebMessageListeners {
    /**
     * Unlike remove, this method checks no feature itself.
     */
    public void add(WebView webView, String name, Set<String> origins, final MessageListener listener) {
        WebMessageSupport.addWebMessageListener(webView, name, origins, listener);
    }

    /**
     * Removes the listener registered under this name. It throws the unsupported-operation error
     * when the message-listener feature is unavailable.
     */
    public void remove(WebView webView, String name) {
        if (WebFeature.MESSAGE_LISTENER.isSupported()) {
            WebViewGlue.factory.createWebView(webView).removeWebMessageListener(name);
            return;
        }
        throw WebFeature.unsupportedOperation();
    }
}
