package webmessage;

import android.webkit.WebView;
import java.util.Set;
import support.WebFeature;
import support.WebViewGlue;

/** Stand-in: WebView-support's web messages. */
public final class WebMessageSupport {
    public static int featureLevel = 1;

    public static void addWebMessageListener(WebView webView, String name, Set<String> origins, MessageListener listener) {
        if (!WebFeature.MESSAGE_LISTENER.isSupported()) {
            throw WebFeature.unsupportedOperation();
        }
        WebViewGlue.factory.createWebView(webView).listeners.put(name, listener);
    }
}
