// Stands in for the bundled markdown library's renderer type.
package o000O0oo;

public abstract class OooO0o_2 {}
