package consentflow;

import android.app.Activity;
import android.os.Handler;
import common.RequestParameters;
import consent.ConsentComponents;
import consent.ConsentState;
import consent.FormError;
import consent.FormManager;
import consent.FormSpec;

/** Stand-in for the consent request: with no server here, a form is available. */
public final class ConsentRequestTask implements Runnable {
    private final ConsentComponents components;
    private final Runnable success;
    private final FormError.Listener failure;

    public ConsentRequestTask(ConsentComponents components, Activity activity, Runnable success, FormError.Listener failure, RequestParameters parameters) {
        this.components = components;
        this.success = success;
        this.failure = failure;
    }

    public void run() {
        Handler main = (Handler) components.dispatcher.get();
        try {
            ((FormManager) components.formManagerProvider.get()).pendingForm.set(new FormSpec("<html><body>Consent</body></html>"));
            ConsentState state = (ConsentState) components.stateProvider.get();
            synchronized (state.lock) {
                state.requestInProgress = false;
            }
            main.post(success);
        } catch (RuntimeException e) {
            main.post(() -> failure.onFailure(new FormError(1, e.toString()).toError()));
        }
    }
}
