// Stands in for the bundled Glide's request builder: the model to load.
package com.bumptech.glide;

public final class OooOOO0 {
    public final Object OooO00o;

    public OooOOO0(Object model) { OooO00o = model; }
}
