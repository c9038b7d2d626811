package consent;

/** Stand-in: a consent form in its web view. */
public final class FormLoader {
    public interface Listener {
        void onFormLoaded(FormLoader form);
    }

    public final FormSpec spec;
    public final FormWebView webView;

    public FormLoader(FormSpec spec, FormWebView webView) {
        this.spec = spec;
        this.webView = webView;
    }

    /** The stand-in's page never fails to load. */
    public void load(Listener success, FormError.Listener failure) {
        MainHandler.HANDLER.post(() -> {
            webView.loadData(spec.html, "text/html", null);
            success.onFormLoaded(this);
        });
    }
}
