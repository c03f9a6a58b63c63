/*
 * Takes the response's app id along with its status, error, body and headers.
 */
package measurement;

import java.io.IOException;
import java.util.Map;

/** Receives a network response: its status, error, body and headers. */
public interface ResponseCallback {
    void onResponse(String appId, int status, IOException error, byte[] body, Map headers);
}
