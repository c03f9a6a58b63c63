/*
 * Holds one Result that is created with the Pair and, being final, is never replaced.
 */
package results;

import executors.Result;

/** A task's result. */
public class Pair {
    public final Result result = new Result();
}
