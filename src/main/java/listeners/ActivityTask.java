/*
 * Runnable that calls back into the main activity and uses its kind to choose between ending the
 * vibration and loading the consent form.
 */
package listeners;

import com.quaronex.vibrationtester.MainActivity;

/**
 * Kind 0 ends a vibration, 1 loads the consent form.
 */
public final class ActivityTask implements Runnable {
    private final MainActivity activity;
    private final int kind;

    public ActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind but 0, not only 1, loads the consent form.
        if (kind == 0) {
            activity.stopVibration();
        } else {
            activity.loadConsentForm();
        }
    }
}
