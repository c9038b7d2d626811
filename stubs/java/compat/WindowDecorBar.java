package compat;

import actionbar.ActionBarBase;

/** Stand-in: AppCompat's window decor bar. */
public final class WindowDecorBar extends ActionBarBase {
}
