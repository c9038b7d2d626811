package views;

import java.util.WeakHashMap;

/** Stand-in: the animators kept per view. */
public final class ViewState {
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
