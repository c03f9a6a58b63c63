/*
 * Holds one Dependency, fixed at construction, for the component that uses it.
 */
package components;

/** Wraps a provided dependency for the component that uses it. */
public class DependencyWrapper {
    public final Dependency dependency;

    public DependencyWrapper(Dependency dependency) {
        this.dependency = dependency;
    }
}
