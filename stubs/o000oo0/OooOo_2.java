// Stands in for the bundled markdown parser's image node.
package o000oo0;

public class OooOo_2 extends o00Oo0_2 {}
