package com.unity3d.scar.adapter.common;

/** Stand-in: the SCAR adapter's error. */
public abstract class ScarError {
    public final Enum code;
    public final String message;
    public final Object[] extraData;

    public ScarError(Enum code, String message, Object[] extraData) {
        this.code = code;
        this.message = message;
        this.extraData = extraData;
    }

    public abstract String getDomain();
}
