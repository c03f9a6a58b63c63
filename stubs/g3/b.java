// Stand-in for Play services' ConnectionResult: its status code (a).
package g3;

public class b {
    public final int a;

    public b(int code) {
        a = code;
    }
}
