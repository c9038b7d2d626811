package compat;

import android.app.Activity;

/** Stand-in: AppCompat's activity, with one delegate. */
public class CompatActivity extends Activity {
    private final CompatDelegate delegate = new CompatDelegate(this);

    public CompatDelegate compatDelegate() {
        return delegate;
    }
}
