// Stands in for Firebase's component container type.
package components;

public interface DependencyContainer {}
