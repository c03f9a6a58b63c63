/*
 * Relies entirely on Presenter's inherited state and version handling.
 */
package presenters;

public class TabPresenter extends Presenter {
}
