/*
 * Holds the integer ids of bindable properties, with _all at 0; InnerBrLookup reads these public
 * static fields by reflection to map each id back to its name.
 */
package com.mt;

public class BR {
    public static final int _all = 0;
    /**
     * Ids are sparse but each is distinct, so the reverse map in InnerBrLookup keeps one name per
     * id.
     */
    public static final int subtitle = 1;
    public static final int title = 10;
    public static final int stackModeEnabled = 15;
    public static final int policyVisible = 18;
    public static final int activity = 41;
    public static final int accessControlVisible = 42;
    public static final int releaseDateVisible = 47;
    public static final int extrasVisible = 50;
    public static final int releaseDate = 54;
    public static final int accessControlEnabled = 62;
    public static final int version = 65;
    public static final int content = 66;
    public static final int negative = 67;
    public static final int positive = 68;
    public static final int showNegative = 69;
    public static final int showPositive = 70;
}
