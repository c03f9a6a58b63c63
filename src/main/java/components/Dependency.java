package components;

/** A component that a provider supplies. */
public class Dependency {
}
