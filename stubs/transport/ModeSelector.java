// Stands in for the bundled type that selects Oooo000_2's default mode.
package transport;

public final class ModeSelector {}
