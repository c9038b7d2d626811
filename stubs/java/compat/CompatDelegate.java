package compat;

import actionbar.ActionBarBase;
import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

/** Stand-in: AppCompat's delegate. */
public final class CompatDelegate {
    public static final class WindowCallback {
        public Object actionBarCallback;
    }

    public final Activity host;
    public final WindowCallback windowCallback = new WindowCallback();
    public ActionBarBase actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;

    CompatDelegate(Activity host) {
        this.host = host;
    }

    /** Only a window with an action bar supplies one. */
    public void ensureActionBar() {
        if (actionBar == null && host.getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            actionBar = new WindowDecorBar();
        }
    }

    /**
     * Goes straight to the activity; AppCompat's delegate first lets its action bar handle it.
     */
    public void invalidateOptionsMenu() {
        host.invalidateOptionsMenu();
    }
}
