/*
 * Wraps one Node, fixed at construction, as the origin of its work.
 */
package nodes;

/** The source of a node's work. */
public class Source {
    public final Node node;

    public Source(Node node) {
        this.node = node;
    }
}
