// Stand-in for OkHttp's Task: its queue (a), name and work.
package x6;

public class a_2 {
    public final b a;
    public final String name;
    public final Runnable work;

    public a_2(b a, String name, Runnable work) {
        this.a = a;
        this.name = name;
        this.work = work;
    }
}
