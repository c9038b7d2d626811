/*
 * Click listener for a preset duration: each click vibrates for that many milliseconds, then asks
 * the activity whether an interstitial is due.
 */
package listeners;

import android.view.View;
import com.quaronex.vibrationtester.MainActivity;

/**
 * Vibrates for a fixed duration; each click counts toward the next interstitial.
 */
public final class DurationClickListener implements View.OnClickListener {
    private final MainActivity activity;
    /**
     * Fixed at construction; the tests expect 500 ms from the short button and 2000 ms from the
     * long one.
     */
    private final long durationMs;

    public DurationClickListener(MainActivity activity, long durationMs) {
        this.activity = activity;
        this.durationMs = durationMs;
    }

    @Override
    public void onClick(View view) {
        activity.vibrate(durationMs);
        activity.showInterstitialIfDue();
    }
}
