/*
 * Constants follow declaration order, so ordinal runs from 0 for BASE to 4 for LOCALE.
 */
package collation;

/** Collation strengths, in setStrength's order; LOCALE is the locale's default. */
public enum Strength {
    BASE, ACCENT, CASE, VARIANT, LOCALE
}
