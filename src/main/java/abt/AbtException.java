/*
 * A checked exception with only a message; AbTesting throws it when analytics is absent.
 */
package abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
