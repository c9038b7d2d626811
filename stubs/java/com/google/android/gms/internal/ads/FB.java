package com.google.android.gms.internal.ads;

/** Stand-in: joins two strings. */
public final class FB {
    public static String q(String a, String b) {
        return a + b;
    }
}
