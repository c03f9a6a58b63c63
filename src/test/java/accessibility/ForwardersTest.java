/*
 * Robolectric test that registers both accessibility forwarders with one AccessibilityInfoModule
 * and then toggles the shadow manager's state. It checks that the module ends with the latest
 * values and that JavaScript receives one event per actual change, in order.
 */
package accessibility;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAccessibilityManager;

@RunWith(RobolectricTestRunner.class)
public class ForwardersTest {
    @Test
    public void eachChangeReachesTheModuleAndOnlyChangesReachJavaScript() {
        List<String> events = new ArrayList<>();
        // The emitter lambda records each event as name=data, so the list keeps both the order and
        // the values.
        AccessibilityInfoModule module = new AccessibilityInfoModule((name, data) -> events.add(name + "=" + data));
        AccessibilityManager manager = (AccessibilityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Both forwarders share the same module, so each state toggle below updates that one
        // module.
        manager.addAccessibilityStateChangeListener(new AccessibilityStateForwarder(module));
        manager.addTouchExplorationStateChangeListener(new TouchExplorationForwarder(module));
        ShadowAccessibilityManager shadow = Shadows.shadowOf(manager);

        shadow.setEnabled(true);
        shadow.setTouchExplorationEnabled(true);
        // The repeated touch-exploration value must produce no event: the expected list has a
        // single touchExplorationDidChange.
        shadow.setTouchExplorationEnabled(true);
        // Turning accessibility off afterwards must flip only the service flag; touch exploration
        // stays recorded as true.
        shadow.setEnabled(false);

        assertFalse(module.accessibilityServiceEnabled);
        assertTrue(module.touchExplorationEnabled);
        assertEquals(List.of("accessibilityServiceChanged=true", "touchExplorationDidChange=true",
                "accessibilityServiceChanged=false"), events);
    }
}
