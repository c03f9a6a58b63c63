/*
 * Adds nothing to Presenter; state and version behave as inherited.
 */
package presenters;

public class OverlayPresenter extends Presenter {
}
