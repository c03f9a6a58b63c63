/*
 * Checks that asBinder returns the very Binder given to BinderClient; assertSame requires the same
 * instance, not an equal one.
 */
package app.messaging;

import static org.junit.Assert.assertSame;

import android.os.Binder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderClientTest {
    @Test
    public void theBinderIsPassedOnUnchanged() {
        Binder binder = new Binder();
        assertSame(binder, new BinderClient(binder, "app.Service", 1).asBinder());
    }
}
