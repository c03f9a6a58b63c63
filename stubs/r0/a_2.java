// Stand-in for an entry of Fresco's decoder subscription set.
package r0;

public class a_2 {
}
