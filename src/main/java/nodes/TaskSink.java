package nodes;

/** Where a node's work goes. */
public interface TaskSink {
}
