/*
 * A Presenter subclass that uses the inherited state and version unchanged.
 */
package presenters;

public class ListPresenter extends Presenter {
}
