/*
 * setActive maps true to 2 and false to 1, reset sets 0, and each update adds one to version.
 */
package presenters;

/** A presenter: state 0 reset, 1 inactive, 2 active; version counts its updates. */
public class Presenter {
    public int state, version;

    public void setActive(boolean active) {
        state = active ? 2 : 1;
    }

    public void reset() {
        state = 0;
    }

    public void update() {
        version++;
    }
}
