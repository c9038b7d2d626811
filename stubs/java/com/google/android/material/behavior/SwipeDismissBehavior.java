package com.google.android.material.behavior;

import drag.DragHelper;

/** Stand-in: Material's swipe-to-dismiss behavior. */
public class SwipeDismissBehavior {
    public DragHelper dragHelper;
}
