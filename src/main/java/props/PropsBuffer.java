/*
 * Maps int slots to Objects; the typed getters cast on read, so types are checked only then.
 */
package props;

import java.util.HashMap;

/** Props kept by integer slot, read back by type. */
public class PropsBuffer {
    private final HashMap<Integer, Object> slots = new HashMap<>();

    /**
     * Returns this so that puts can be chained.
     */
    public PropsBuffer put(int slot, Object value) {
        slots.put(slot, value);
        return this;
    }

    public boolean contains(int slot) { return slots.containsKey(slot); }

    /**
     * Unboxing means a missing slot throws NullPointerException and a value of the wrong type
     * throws ClassCastException.
     */
    public boolean getBoolean(int slot) { return (Boolean) slots.get(slot); }

    public int getInt(int slot) { return (Integer) slots.get(slot); }

    /**
     * Accepts any Number, so an Integer 3 reads as 3.0.
     */
    public double getDouble(int slot) { return ((Number) slots.get(slot)).doubleValue(); }

    public String getString(int slot) { return (String) slots.get(slot); }

    public PropsBuffer getBuffer(int slot) { return (PropsBuffer) slots.get(slot); }
}
