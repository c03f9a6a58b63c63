// Stand-in for Play services' API client: only disconnecting.
package h3;

public class b {
    public boolean connected = true;
    public String disconnectReason;

    public void c(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}
