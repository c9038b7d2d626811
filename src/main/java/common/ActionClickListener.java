/*
 * Click listener that stops the main activity's vibration on every click.
 */
package common;

import android.view.View;
import com.quaronex.vibrationtester.MainActivity;

/**
 * Kind 3, the only one used, is Stop: it ends the vibration.
 */
public final class ActionClickListener implements View.OnClickListener {
    private final MainActivity activity;

    /**
     * The kind is dropped here, so every instance stops the vibration regardless of the number
     * passed.
     */
    public ActionClickListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stopVibration();
    }
}
