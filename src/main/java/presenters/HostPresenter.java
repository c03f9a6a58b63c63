/*
 * Inherits Presenter's state and version handling unchanged and adds nothing.
 */
package presenters;

public class HostPresenter extends Presenter {
}
