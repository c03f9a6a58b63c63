// Stand-in for the gRPC type a store dumps into.
package n5;

public class w_2 {
}
