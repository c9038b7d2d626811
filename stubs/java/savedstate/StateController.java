package savedstate;

import android.os.Bundle;

/** Stand-in: a saved state controller. */
public final class StateController {
    public static final class Registry {
        public Bundle restoredState;

        /**
         * AndroidX throws on a second restore; this stub does not.
         */
        public void performRestore(Bundle state) {
            restoredState = state;
        }
    }

    public final Registry registry = new Registry();
}
