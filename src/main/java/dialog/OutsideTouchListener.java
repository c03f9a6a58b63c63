package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left, top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog d, Rect bounds) {
        dialog = d;
        left   = bounds.left;
        top    = bounds.top;
        // This is the density-scaled slop. The synthetic press below is placed just past it.
        touchSlop = ViewConfiguration.get(d.getContext())
                .getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Check if event is inside the dialog frame
        View content = v.findViewById(android.R.id.content);
        // The frame is the bounds offset plus the content position. With left 10, content left 5
        // and width 100, x runs from 15 to 115.
        RectF frame = new RectF(
                left + content.getLeft(),
                top + content.getTop(),
                left + content.getLeft() + content.getWidth(),
                top + content.getTop() + content.getHeight()
        );
        // Touches inside the frame return false, so the view handles them normally.
        if (frame.contains(event.getX(), event.getY())) {
            return false;
        }
        // Copy the event; a release outside the frame becomes an outside event
        MotionEvent cancel = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            cancel.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Older platforms: report a press placed beyond the window touch slop
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // This replaces any ACTION_OUTSIDE set above. With a slop of 8 the press lands at (-9,
            // -9), one pixel past it.
            cancel.setAction(MotionEvent.ACTION_DOWN);
            cancel.setLocation(
                    -1 * (touchSlop + 1),
                    -1 * (touchSlop + 1)
            );
        }

        // Forward to dialog
        v.performClick();
        // The dialog gets the copy, never the original event.
        return dialog.onTouchEvent(cancel);
    }
}
