// Stands in for the bundled markdown library's core plugin.
package o000O;

public final class OooO0OO_2 extends o000O0oo.OooO0O0_2 {}
