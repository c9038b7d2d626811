package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in: the banner, loaded as a placeholder of its container's size. */
public final class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private boolean destroyed;
    IronSource.LevelPlayBannerListener listener;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void setLevelPlayBannerListener(IronSource.LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    /**
     * A grey box of the container's dp times density, where the real banner shows an ad.
     */
    void showPlaceholder() {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.container.width * density));
        setMinimumHeight((int) (size.container.height * density));
        setBackgroundColor(Color.LTGRAY);
    }

    void destroy() {
        destroyed = true;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
