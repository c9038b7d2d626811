/*
 * Runnable that moves from the splash to the main screen: it starts MainActivity from the held
 * activity, then finishes that activity.
 */
package runnables;

import android.app.Activity;
import android.content.Intent;
import com.quaronex.vibrationtester.MainActivity;

/**
 * Kind 6, the only one used: opens the main screen and closes the splash.
 */
public final class ActivityRunnable implements Runnable {
    private final Activity activity;

    /**
     * The kind is not kept, so every instance does the same.
     */
    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back on the main screen does not
        // return to it.
        activity.finish();
    }
}
