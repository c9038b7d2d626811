package consent;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Stand-in: a consent form's web view. */
public class FormWebView extends WebView {
    public FormWebView(Context context, WebViewClient presenter) {
        super(context);
        setWebViewClient(presenter);
    }
}
