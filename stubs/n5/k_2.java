// Stand-in for gRPC's dump target.
package n5;

public class k_2 extends w_2 {
}
