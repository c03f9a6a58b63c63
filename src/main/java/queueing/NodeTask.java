/*
 * Runs the node's work directly on whichever thread calls run.
 */
package queueing;

import nodes.Node;

/** Runs a node's work (kind 21). */
public class NodeTask implements Runnable {
    final Node node;

    public NodeTask(int kind, Node node) {
        this.node = node;
    }

    @Override
    public void run() {
        node.work.run();
    }
}
