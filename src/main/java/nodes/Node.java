/*
 * Immutable pairing of a Runnable and the TaskSink it goes to.
 */
package nodes;

/** A node: its work and the sink that runs it. */
public class Node {
    public final Runnable work;
    public final TaskSink sink;

    public Node(Runnable work, TaskSink sink) {
        this.work = work;
        this.sink = sink;
    }
}
