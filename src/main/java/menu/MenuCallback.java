package menu;

/** Marks a menu callback; each role's methods stand in MenuListener or MenuPresenterCallback. */
public interface MenuCallback {
}
