/*
 * Stores each marshalled value under its key's lowercased name.
 */
package metadata;

import java.util.LinkedHashMap;
import java.util.Map;

/** Request headers by lower-case name, in the order put. */
public class Headers {
    public static final AsciiMarshaller ASCII_MARSHALLER = new AsciiMarshaller() {
        @Override
        public String toAsciiString(Object value) {
            // String.valueOf turns a null value into the text "null".
            return String.valueOf(value);
        }
    };
    /**
     * Putting the same name again replaces its value but keeps its first position.
     */
    public final Map<String, String> values = new LinkedHashMap<>();

    public void put(AsciiKey key, String value) {
        values.put(key.name, key.marshaller.toAsciiString(value));
    }
}
