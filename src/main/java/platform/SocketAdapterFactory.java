/*
 * Tests sockets with matches and makes a SocketAdapter for a socket with create.
 */
package platform;

import javax.net.ssl.SSLSocket;

/** Makes socket adapters for the sockets it matches. */
public interface SocketAdapterFactory {
    boolean matches(SSLSocket socket);

    SocketAdapter create(SSLSocket socket);
}
