/*
 * Adds refresh, which just calls update and so bumps version.
 */
package presenters;

public class PagePresenter extends Presenter {
    public void refresh() {
        update();
    }
}
