// Stands in for the Firebase transport store's row function.
package storage;

public interface StoreFunction {
    Object apply(Object input);
}
