/*
 * Immutable pairing of the RuntimeComponent and the Executor a module is built with, both stored
 * as passed.
 */
package modules;

import java.util.concurrent.Executor;
import runtime.RuntimeComponent;

/** What a module is built with: its runtime component and executor. */
public class ModuleConfig {
    public final RuntimeComponent component;
    public final Executor executor;

    public ModuleConfig(RuntimeComponent component, Executor executor) {
        this.component = component;
        this.executor = executor;
    }
}
