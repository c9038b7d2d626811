/*
 * Click listener that reads a duration in milliseconds from a text field and asks the main
 * activity to vibrate for it. It then lets the activity decide whether an interstitial is due.
 */
package listeners;

import android.view.View;
import android.widget.EditText;
import com.quaronex.vibrationtester.MainActivity;

/**
 * Vibrates for the milliseconds typed in; each click counts toward the next interstitial.
 */
public final class CustomDurationClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final EditText durationInput;

    public CustomDurationClickListener(MainActivity activity, EditText durationInput) {
        this.activity = activity;
        this.durationInput = durationInput;
    }

    @Override
    public void onClick(View view) {
        // An empty field counts as 0, which vibrate rejects.
        long durationMs = 0;
        // Text that is not a whole number, such as "1.5" or "abc", or a number beyond the long
        // range also falls back to 0.
        try {
            durationMs = Long.parseLong(durationInput.getText().toString());
        } catch (NumberFormatException ignored) {
        }
        activity.vibrate(durationMs);
        // Runs after every click, even one whose duration vibrate turned down.
        activity.showInterstitialIfDue();
    }
}
