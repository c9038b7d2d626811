package views;

import android.view.View;

/** Stand-in: posts for the next animation frame. */
public final class ViewPosting {
    public static void postOnAnimation(View view, Runnable task) {
        view.postOnAnimation(task);
    }
}
