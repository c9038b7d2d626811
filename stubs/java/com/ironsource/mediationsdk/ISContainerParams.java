package com.ironsource.mediationsdk;

/** Stand-in: a banner container's size in dp. */
public final class ISContainerParams {
    final int width;
    final int height;

    public ISContainerParams(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
