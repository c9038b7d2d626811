package providers;

import android.webkit.WebViewClient;
import consent.FormLoader;
import consent.FormSpec;
import consent.FormWebView;
import javax.inject.Provider;

/** Stand-in: builds, by kind, 1 the form loader or 2 the form web view's presenter. */
public final class CompositeProvider implements Provider {
    private final Provider form;
    private final Provider webView;
    private final int kind;

    public CompositeProvider(Provider a, Provider b, Provider c, Provider d, Provider form, Provider webView, int kind) {
        this.form = form;
        this.webView = webView;
        this.kind = kind;
    }

    public Object get() {
        if (kind == 1) {
            return new FormLoader((FormSpec) form.get(), (FormWebView) webView.get());
        }
        return new WebViewClient();
    }
}
