/*
 * Makes a one-shot vibration effect at the device's default amplitude.
 */
package effects;

import android.os.VibrationEffect;

public final class VibrationEffects {
    public static VibrationEffect oneShot(long durationMs) {
        return VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
