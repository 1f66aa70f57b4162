// Stands in for the bundled markdown library's no-op image loader.
package io.noties.markwon.image;

public final class OooO0o_2 {}
