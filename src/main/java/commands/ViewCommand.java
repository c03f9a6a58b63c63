/*
 * A single action applied to a view, returning whether it succeeded.
 */
package commands;

import android.view.View;

/** An accessibility action performed on a view; true when it was done. */
public interface ViewCommand {
    boolean perform(View view);
}
