package com.unity3d.scar.adapter.common;

/** Stand-in: SCAR error codes. */
public enum b_2 {
    AD_NOT_LOADED_ERROR
}
