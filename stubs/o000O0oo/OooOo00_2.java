// Stands in for the bundled markdown library's visitor builder type.
package o000O0oo;

public interface OooOo00_2 {}
