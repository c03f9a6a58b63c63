// Stand-in for Play services' sign-out callback: k is the API connection it acts on.
package f1;

public class J_2 {
    public final Object k;

    public J_2(Object k) {
        this.k = k;
    }
}
