/*
 * Checks that StatusBarColorAnimator, added as an update listener, copies each animated ARGB value
 * into the window's status bar color. Setting the animator's fraction fires the listener at once,
 * so the start and end colors can be checked without running the animation.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBarColorAnimatorTest {
    @Test
    public void eachAnimatedValueBecomesTheStatusBarColor() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        ValueAnimator animator = ValueAnimator.ofArgb(Color.RED, Color.BLUE);
        animator.addUpdateListener(new StatusBarColorAnimator(window));

        animator.setCurrentFraction(0f);
        assertEquals(Color.RED, window.getStatusBarColor());
        animator.setCurrentFraction(1f);
        assertEquals(Color.BLUE, window.getStatusBarColor());
    }
}
