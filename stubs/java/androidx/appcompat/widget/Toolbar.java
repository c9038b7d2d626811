package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in: AppCompat's Toolbar, showing its title. */
public class Toolbar extends TextView {
    /**
     * A TextView here; AppCompat's Toolbar is a ViewGroup.
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }
}
