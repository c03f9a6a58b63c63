/*
 * Keeps the SSL socket Class it serves, given at construction and never changed.
 */
package platform;

/** The socket adapter for Android's OpenSSL socket class and its subclasses. */
public class AndroidSocketAdapter implements SocketAdapter {
    public final Class sslSocketClass;

    public AndroidSocketAdapter(Class sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
    }
}
