// Stands in for the bundled Glide's request listener.
package com.bumptech.glide.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import OoooO0O.o00O00OO;

public interface OooO_2 {
    boolean onLoadFailed(GlideException e, Object model, o00O00OO target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, o00O00OO target, DataSource dataSource, boolean isFirstResource);
}
