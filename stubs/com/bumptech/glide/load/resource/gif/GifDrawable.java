// Stands in for Glide's GifDrawable: whether the animation runs.
package com.bumptech.glide.load.resource.gif;

public class GifDrawable {
    public boolean OooO0O0;

    /**
     * Unlike Glide's, which is a Drawable that plays frames, start() here only sets a flag.
     */
    public void start() { OooO0O0 = true; }
}
