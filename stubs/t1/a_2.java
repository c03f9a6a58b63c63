// Stand-in for Fresco's decode failure: the message and the encoded image.
package t1;

public class a_2 extends RuntimeException {
    public final v1.f_2 encoded;

    public a_2(String message, v1.f_2 encoded) {
        super(message);
        this.encoded = encoded;
    }
}
