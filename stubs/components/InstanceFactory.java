// Stands in for Firebase's component factory.
package components;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
