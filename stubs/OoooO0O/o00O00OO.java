// Stands in for the bundled Glide's target type.
package OoooO0O;

public interface o00O00OO {}
