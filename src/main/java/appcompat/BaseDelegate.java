package appcompat;

/** What every appcompat delegate shares. */
public abstract class BaseDelegate {
}
