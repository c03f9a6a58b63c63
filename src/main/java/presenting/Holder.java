/*
 * A single mutable Presenter reference, null until a caller sets it.
 */
package presenting;

import presenters.Presenter;

/** Holds a presenter. */
public class Holder {
    public Presenter presenter;
}
