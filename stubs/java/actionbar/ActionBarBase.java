package actionbar;

/** Stand-in for AppCompat's ActionBar. */
public abstract class ActionBarBase {
    public void onDestroy() {
    }
}
