package com.unity3d.scar.adapter.common;

/** Stand-in: SCAR error codes. */
public enum ErrorCode {
    AD_NOT_LOADED_ERROR
}
