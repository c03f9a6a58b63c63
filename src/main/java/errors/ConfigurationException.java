/*
 * A checked exception with a message, thrown by validate and init when settings fail.
 */
package errors;

/** Settings that can't be used. */
public class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }
}
