// Stands in for a bundled markdown library plugin.
package o000OOoO;

public final class OooO0O0_2 extends o000O0oo.OooO0O0_2 {}
