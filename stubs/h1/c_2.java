// Stand-in for Fresco's image format: a named format compared by identity.
package h1;

public class c_2 {
    public static final c_2 b = new c_2("UNKNOWN");
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
