// Stand-in for gRPC's Status: a code and a description.
package n5;

public class n0_2 {
    public static final n0_2 m = new n0_2("UNAVAILABLE", null);
    public final String code;
    public final String description;

    public n0_2(String code, String description) {
        this.code = code;
        this.description = description;
    }

    /** The same status with the description. */
    public n0_2 h(String description) {
        return new n0_2(code, description);
    }
}
