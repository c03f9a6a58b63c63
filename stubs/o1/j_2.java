// Stand-in for Fresco's leak tracker the reference owner uses.
package o1;

public class j_2 {
}
