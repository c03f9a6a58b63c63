// Stand-in for Fresco's resource releaser: only the members this project calls.
package A0;

public interface c_2 {
    void c(Object value);
}
