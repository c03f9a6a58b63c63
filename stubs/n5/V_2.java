// Stand-in for gRPC's Metadata.Key: a header name.
package n5;

public class V_2 {
    public final String name;

    public V_2(String name) {
        this.name = name;
    }
}
