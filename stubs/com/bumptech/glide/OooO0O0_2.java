// Stands in for the bundled Glide entry point: one instance with its request manager retriever.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class OooO0O0_2 {
    private static final OooO0O0_2 glide = new OooO0O0_2();
    public final RequestManagerRetriever OooO0o0 = new RequestManagerRetriever();

    public static OooO0O0_2 OooO00o(Context context) { return glide; }
}
