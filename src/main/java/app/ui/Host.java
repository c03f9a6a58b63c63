package app.ui;

/** Hosts a screen. */
public interface Host {
}
