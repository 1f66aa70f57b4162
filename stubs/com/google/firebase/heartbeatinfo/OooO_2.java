// Stands in for a bundled default (syntax highlight or link resolver by mode) of the markdown configuration.
package com.google.firebase.heartbeatinfo;

public final class OooO_2 {
    public final int OooO00o;

    public OooO_2(int mode) { OooO00o = mode; }
}
