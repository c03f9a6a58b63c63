/*
 * The superclass lowercases and checks the name before the marshaller is stored, so an invalid
 * name throws first.
 */
package metadata;

/** A header name with the marshaller that turns its values to ASCII text. */
public class AsciiKey extends HeaderKey {
    public final AsciiMarshaller marshaller;

    public AsciiKey(String name, AsciiMarshaller marshaller) {
        super(name);
        this.marshaller = marshaller;
    }
}
