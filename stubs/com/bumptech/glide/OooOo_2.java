// Stands in for the bundled Glide's request manager: its request listeners and requests (no image loading).
package com.bumptech.glide;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OooOo_2 {
    public final List<com.bumptech.glide.request.OooO_2> OooO = new CopyOnWriteArrayList<>();

    public void OooO0O0(OoooO0O.o00O00OO target) {}

    public OooOOO0 OooO0o(String url) { return new OooOOO0(url); }
}
