package runtime;

/** The runtime's component graph. */
public class RuntimeComponent {
}
