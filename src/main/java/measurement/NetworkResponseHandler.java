/*
 * Single method that receives the URL, response code, any IOException, body bytes and headers.
 */
package measurement;

import java.io.IOException;
import java.util.Map;

/** Handles the outcome of a network request; the caller supplies it. */
public interface NetworkResponseHandler {
    void handleNetworkResponse(String url, int responseCode, IOException error, byte[] body, Map headers);
}
