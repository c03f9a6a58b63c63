// Stand-in for a posted call's holder: a is the object it acts on.
package g3;

public class j_2 {
    public final Object a;

    public j_2(Object a) {
        this.a = a;
    }
}
