/*
 * A single method that receives each exception the host hands to it.
 */
package errors;

/** Takes the exceptions of the React host; the host app supplies it. */
public interface ErrorHandler {
    void handleException(Exception e);
}
