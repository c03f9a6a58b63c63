/*
 * Keeps the AbTesting instance it was built with, fixed for its lifetime.
 */
package inapp;

import abt.AbTesting;

/** Activates in-app messaging experiments with its A/B testing holder. */
public class ExperimentController {
    public final AbTesting abt;

    public ExperimentController(AbTesting abt) {
        this.abt = abt;
    }
}
