// Stand-in for appcompat's DrawableContainer: fades its current drawable in.
package f;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class e extends Drawable {
    /**
     * This stub uses a fixed fade length and fades only the current drawable in. Appcompat's
     * DrawableContainer takes the length from its state's enter fade duration and also fades the
     * previous drawable out.
     */
    static final int FADE_MS = 200;
    public Drawable current;
    /** Uptime in ms when the fade ends; 0 when not fading. */
    public long fadeEnd;

    /** Steps the fade to now; while it goes on and schedule is set, asks for the next frame. */
    public void a(boolean schedule) {
        if (fadeEnd == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        long left = Math.max(0, fadeEnd - now);
        current.setAlpha((int) (255 - left * 255 / FADE_MS));
        if (left == 0) {
            fadeEnd = 0;
        } else if (schedule) {
            scheduleSelf(new Runnable() {
                @Override
                public void run() {
                    a(true);
                    invalidateSelf();
                }
            }, now + 16);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        current.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        current.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        current.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
