/*
 * Gets the request's URL, response code, IOException if any, body and headers.
 */
package measurement;

import java.io.IOException;
import java.util.Map;

/** Told the outcome of a network request. */
public interface NetworkResponseListener {
    void onNetworkResponse(String url, int responseCode, IOException error, byte[] body, Map headers);
}
