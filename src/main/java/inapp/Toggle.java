/*
 * Two mutable flags, both false until a caller sets them.
 */
package inapp;

/** A feature switch; a locked one may not stay on. */
public class Toggle {
    public boolean enabled, locked;
}
