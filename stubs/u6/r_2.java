// Stand-in for OkHttp's built headers: names and values, alternating.
package u6;

public final class r_2 {
    public final String[] a;

    public r_2(String[] namesAndValues) {
        a = namesAndValues;
    }
}
