// Stand-in for OkHttp's TaskQueue: its name and its runner (e).
package x6;

public class b {
    public final c_2 e;
    public final String name;

    public b(c_2 e, String name) {
        this.e = e;
        this.name = name;
    }
}
