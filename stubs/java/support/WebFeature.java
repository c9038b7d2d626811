package support;

import webmessage.WebMessageSupport;

/** Stand-in: a WebView feature, from a provider level on. */
public final class WebFeature {
    public static final WebFeature MESSAGE_LISTENER = new WebFeature(1);

    private final int level;

    private WebFeature(int level) {
        this.level = level;
    }

    public boolean isSupported() {
        return WebMessageSupport.featureLevel >= level;
    }

    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("Not supported by this WebView");
    }
}
