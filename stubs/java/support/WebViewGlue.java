package support;

import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import webmessage.MessageListener;

/** Stand-in: a WebView provider per view, keeping its listeners by name. */
public final class WebViewGlue {
    public static final WebViewGlue factory = new WebViewGlue();

    private final Map<WebView, WebViewGlue> views = new WeakHashMap<>();
    public final Map<String, MessageListener> listeners = new HashMap<>();

    public synchronized WebViewGlue createWebView(WebView webView) {
        return views.computeIfAbsent(webView, view -> new WebViewGlue());
    }

    public void removeWebMessageListener(String name) {
        listeners.remove(name);
    }
}
