// Stands in for Glide's GlideException: a failed load.
package com.bumptech.glide.load.engine;

public final class GlideException extends Exception {
    public GlideException(String message) { super(message); }
}
