/*
 * Consent SDK listener: a loaded form is stored in the main activity's formLoader field, and an
 * error is logged under the tag ConsentCallback.
 */
package listeners;

import android.util.Log;
import com.quaronex.vibrationtester.MainActivity;
import consent.FormError;
import consent.FormLoader;

/**
 * Keeps the consent form once it loads; failures of the request and of the load are logged.
 */
public final class ConsentCallback implements FormLoader.Listener, FormError.Listener {
    private final MainActivity activity;

    public ConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFormLoaded(FormLoader form) {
        activity.formLoader = form;
    }

    @Override
    public void onFailure(FormError error) {
        // Logged as the code, a colon and the message, for example "3: No available form can be
        // built."
        Log.w("ConsentCallback", error.code + ": " + error.getMessage());
    }
}
