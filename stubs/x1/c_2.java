// Stand-in for Fresco's bitmap pool: keeps the bitmaps released to it.
package x1;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<Bitmap> released = new ArrayList<>();

    public void a(Bitmap bitmap) {
        released.add(bitmap);
    }
}
