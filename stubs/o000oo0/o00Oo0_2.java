// Stands in for the bundled markdown parser's node: first child and next sibling.
package o000oo0;

public abstract class o00Oo0_2 {
    public o00Oo0_2 firstChild, next;

    public o00Oo0_2 getFirstChild() { return firstChild; }

    public o00Oo0_2 getNext() { return next; }
}
