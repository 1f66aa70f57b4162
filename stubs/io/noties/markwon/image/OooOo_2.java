// Stands in for the bundled markdown library's default image size resolver.
package io.noties.markwon.image;

public final class OooOo_2 {}
