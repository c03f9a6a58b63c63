// Stand-in for Fresco's leak handler of closeable references: only the members this project calls.
package A0;

public interface a_2 {
    void b();

    void d(e reference, Throwable cause);
}
