// Stands in for the Firebase transport priorities, stored by their codes.
package priority;

public enum PriorityCodes {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityCodes fromCode(int code) { return values()[code]; }
}
