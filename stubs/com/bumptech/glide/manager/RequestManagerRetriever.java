// Stands in for Glide's request manager retriever: one request manager per context.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.OooOo_2;

import java.util.Map;
import java.util.WeakHashMap;

public final class RequestManagerRetriever {
    private final Map<Context, OooOo_2> managers = new WeakHashMap<>();

    public synchronized OooOo_2 OooO0OO(Context context) { return managers.computeIfAbsent(context, c -> new OooOo_2()); }
}
