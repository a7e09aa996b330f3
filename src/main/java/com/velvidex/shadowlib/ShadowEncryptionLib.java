/*
 * Declares native methods from the shadow library; enUrl receives an instance whose public fields
 * hold bytes and a length.
 */
package com.velvidex.shadowlib;

public class ShadowEncryptionLib {
    static {
        // Runs at class initialization, so the natives resolve before any call; a missing library
        // throws UnsatisfiedLinkError.
        System.loadLibrary("shadow");
    }
    public static native int setPubKey(String strKey, int nSize);
    public static native int enUrl(String url, String data, ShadowEncryptionLib ret);
    public byte[] retbytes;
    public int retLength;
}
