// Stands in for the bundled markdown library's image drawable: the image destination.
package io.noties.markwon.image;

public final class OooO0O0_2 {
    private final String destination;

    public OooO0O0_2(String destination) { this.destination = destination; }

    public String getDestination() { return destination; }
}
