// Stand-in for Fresco's default image formats: only the members this project calls.
package h1;

public final class b {
    public static final c_2 a = new c_2("JPEG");
    public static final c_2 b = new c_2("PNG");
    public static final c_2 c = new c_2("GIF");
    public static final c_2 j = new c_2("WEBP_ANIMATED");
}
