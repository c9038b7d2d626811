package drag;

import android.view.View;
import android.widget.OverScroller;

/** Stand-in: settles a view along its scroller. */
public final class DragHelper {
    public final View view;
    public final OverScroller scroller;

    public DragHelper(View view) {
        this.view = view;
        scroller = new OverScroller(view.getContext());
    }

    /** One settle step; false once settled. */
    public boolean keepSettling() {
        boolean going = scroller.computeScrollOffset();
        view.offsetLeftAndRight(scroller.getCurrX() - view.getLeft());
        view.offsetTopAndBottom(scroller.getCurrY() - view.getTop());
        return going;
    }
}
