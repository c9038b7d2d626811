package compat;

import actionbar.ActionBarBase;
import androidx.appcompat.widget.Toolbar;

/** Stand-in: AppCompat's toolbar action bar. */
public final class ToolbarDrivenBar extends ActionBarBase {
    /** With no menu, the bar takes menu calls itself. */
    public final Object menuCallback = this;

    /**
     * Title only; AppCompat also wires windowCallback.
     */
    public ToolbarDrivenBar(Toolbar toolbar, CharSequence title, CompatDelegate.WindowCallback windowCallback) {
        toolbar.setText(title);
    }
}
