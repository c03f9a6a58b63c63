/*
 * Checks how OutsideTouchListener handles touches for a dialog whose content view lies at 5 to 105
 * on both axes. A touch inside the content returns false and is not forwarded. A touch at 150,150,
 * outside the content, is consumed and passed to the dialog's onTouchEvent as a separate event, so
 * the caller's event keeps its own action.
 */
package dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutsideTouchListenerTest {
    MotionEvent received;

    @Test
    public void insideIsLeftToTheViewOutsideReachesTheDialogAsACopy() {
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication()) {
            @Override public boolean onTouchEvent(MotionEvent event) {
                received = event;
                return true;
            }
        };
        FrameLayout root = new FrameLayout(dialog.getContext());
        FrameLayout content = new FrameLayout(dialog.getContext());
        content.setId(android.R.id.content);
        root.addView(content);
        content.layout(5, 5, 105, 105);
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(10, 10, 200, 200));

        // At 50,50 the touch falls inside the content, so the listener declines it and the dialog
        // receives nothing.
        assertFalse(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0)));
        assertNull(received);

        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 150, 0);
        assertTrue(listener.onTouch(root, up));
        assertNotSame(up, received);
        // An outside up is delivered to the dialog as ACTION_OUTSIDE, while the original event
        // still reports ACTION_UP.
        assertEquals(MotionEvent.ACTION_OUTSIDE, received.getAction());
        assertEquals(MotionEvent.ACTION_UP, up.getAction());

        // An outside down is forwarded with its action unchanged; only the up was turned into
        // ACTION_OUTSIDE.
        listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 150, 0));
        assertEquals(MotionEvent.ACTION_DOWN, received.getAction());
    }
}
