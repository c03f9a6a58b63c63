/*
 * Immutable bundle of three Object slots and an int kind; any slot may be null, and kind is stored
 * as given.
 */
package holders;

/** Up to three values kept together, with the kind of holder they make. */
public class ValueHolder {
    public final Object first, second, third;
    public final int kind;

    public ValueHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
