// Stands in for the bundled markdown library's spans factory builder type.
package o000O0oo;

public interface OooOOO_2 {}
