// Stand-in for gRPC's retriable stream attempt (substream).
package o5;

public class G1_2 {
}
