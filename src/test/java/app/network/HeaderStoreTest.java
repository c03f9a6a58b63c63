/*
 * Robolectric tests for HeaderStore, run with native graphics so bitmaps really encode, decode and
 * recycle. Each constructor takes a different delegate: a header list, a bitmap pool, a reference
 * logger, an image decoder or a subscription owner. Building one with 7 instead of the expected
 * delegate makes the delegate calls throw ClassCastException.
 */
package app.network;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeaderStoreTest {
    @SuppressWarnings("unchecked")
    @Test
    public void headerListAddsFindsRemovesAndBuilds() {
        HeaderStore headers = new HeaderStore(7);
        // Values are trimmed, so " text/html " is stored as text/html.
        headers.addHeader("Accept", " text/html ");
        // Lines split at the first colon only: Host:a:b gives Host and a:b, and :odd gives an
        // empty name.
        headers.addHeaderLine("Host:a:b");
        headers.addHeaderLine(":odd");
        // A second accept, differing only in case, is appended rather than merged.
        headers.addHeaderLine("accept:*/*");
        // Names containing a space, and values with non-ASCII characters, are rejected.
        assertThrows(IllegalArgumentException.class, () -> headers.addHeader("Bad Name", "x"));
        assertThrows(IllegalArgumentException.class, () -> headers.addHeader("X", "caf\u00e9"));

        assertEquals(Arrays.asList("Accept", "text/html", "Host", "a:b", "", "odd", "accept", "*/*"), headers.getStore());
        assertEquals("*/*", headers.getHeaderValue("ACCEPT"));
        assertNull(headers.getHeaderValue("Cookie"));
        // built keeps all 8 entries after removeHeader, so build returns an array that later
        // changes to the store don't touch.
        String[] built = headers.build().a;
        // removeHeader drops every case-insensitive match, both Accept and accept here.
        headers.removeHeader("accept");
        assertEquals(Arrays.asList("Host", "a:b", "", "odd"), headers.getStore());
        assertEquals(8, built.length);
        assertNull(new HeaderStore(7).getHeaderValue("Host"));
        // Wrapping an existing HeaderStore makes getStore return that same object.
        assertSame(headers, new HeaderStore(headers).getStore());
    }

    @Test
    public void bitmapGoesToThePoolAndIsRecycledEvenWhenThatFails() {
        x1.c_2 pool = new x1.c_2();
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        new HeaderStore(pool).c(bitmap);
        // After the call, the pool's released list holds the bitmap and the bitmap has been
        // recycled.
        assertEquals(List.of(bitmap), pool.released);
        assertTrue(bitmap.isRecycled());

        Bitmap other = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // With 7 as delegate the call throws ClassCastException, yet the bitmap still ends up
        // recycled.
        assertThrows(ClassCastException.class, () -> new HeaderStore(7).c(other));
        assertTrue(other.isRecycled());
    }

    @Test
    public void unclosedReferenceIsLogged() {
        HeaderStore store = new HeaderStore(new o1.j_2());
        store.b();
        store.d(new A0.e("v", v -> { }), new IllegalStateException("here"));
        store.d(new A0.e(null, v -> { }), null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Fresco");
        // The first log line names the value's type and includes the message of the given
        // exception; a null value is logged as <value is null>.
        assertTrue(logs.get(0).msg.contains("(type = java.lang.String)") && logs.get(0).msg.contains("here"));
        assertTrue(logs.get(1).msg.contains("(type = <value is null>)"));
        // With 7 as delegate, b throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new HeaderStore(7).b());
    }

    @Test
    public void decodesByFormat() {
        Bitmap source = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        S4.u_2 decoder = new S4.u_2(new y1.c_2(), null, null);
        HeaderStore store = new HeaderStore(decoder);
        p1.c_2 options = new p1.c_2(Bitmap.Config.ARGB_8888);

        // JPEG bytes decode to a 6x4 result marked as not rounded, with one reference held on its
        // bitmap.
        v1.e jpeg = (v1.e) store.j(new v1.f_2(compress(source, Bitmap.CompressFormat.JPEG)), -1, new v1.j_2(), options);
        assertEquals(6, jpeg.width);
        assertEquals(4, jpeg.bitmap().getHeight());
        assertEquals(false, jpeg.k.get("is_rounded"));
        assertEquals(1, jpeg.reference.shared.count);

        v1.e png = (v1.e) store.j(new v1.f_2(compress(source, Bitmap.CompressFormat.PNG)), -1, new v1.j_2(), options);
        // PNG is lossless, so the red fill reads back exactly.
        assertEquals(Color.RED, png.bitmap().getPixel(1, 1));

        v1.f_2 gif = new v1.f_2("GIF89a????".getBytes());
        // A GIF signature with no usable size fails with a size error, and three bytes with no
        // known signature fail as an unknown format.
        t1.a_2 e = assertThrows(t1.a_2.class, () -> store.j(gif, -1, new v1.j_2(), options));
        assertEquals("image width or height is incorrect", e.getMessage());
        e = assertThrows(t1.a_2.class, () -> store.j(new v1.f_2(new byte[] {1, 2, 3}), -1, new v1.j_2(), options));
        assertEquals("unknown image format", e.getMessage());

        v1.c_2 nestedResult = new v1.e(jpeg.reference, null, 1, 1);
        HeaderStore withNested = new HeaderStore(new S4.u_2(new y1.c_2(), null, (en, l, i, o) -> nestedResult));
        // These header bytes are sent to the decoder built with the lambda, and its result comes
        // back as the same object.
        byte[] animated = "RIFF\0\0\0\0WEBPVP8X\0\0\0\0\2".getBytes();
        assertSame(nestedResult, withNested.j(new v1.f_2(animated), -1, new v1.j_2(), options));
    }

    @Test
    public void subscriptionsAreAddedAndRemoved() {
        S4.u_2 owner = new S4.u_2(new y1.c_2(), null, null);
        r0.a_2 item = new r0.a_2();
        HeaderStore store = new HeaderStore(owner);
        // owner.n holds the item after subscribing and is empty again after unsubscribing.
        store.setSubscribed(item, true);
        assertTrue(owner.n.contains(item));
        store.setSubscribed(item, false);
        assertTrue(owner.n.isEmpty());
    }

    static byte[] compress(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 only matters for lossy formats; PNG ignores it.
        bitmap.compress(format, 90, out);
        return out.toByteArray();
    }
}
