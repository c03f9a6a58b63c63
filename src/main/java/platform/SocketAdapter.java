package platform;

/** Platform TLS support for one kind of socket. */
public interface SocketAdapter {
}
