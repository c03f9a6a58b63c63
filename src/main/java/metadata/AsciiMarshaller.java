/*
 * One method that turns any header value into its ASCII string form.
 */
package metadata;

/** Turns a header value into ASCII text. */
public interface AsciiMarshaller {
    String toAsciiString(Object value);
}
