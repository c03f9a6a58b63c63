/*
 * Listens for accessibility on/off changes from AccessibilityManager and passes each new state,
 * together with the stored module, to the module's static method a.
 */
package accessibility;

import android.view.accessibility.AccessibilityManager;

import com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule;

public final class AccessibilityStateForwarder
        implements AccessibilityManager.AccessibilityStateChangeListener {

    public final AccessibilityInfoModule module;
    public AccessibilityStateForwarder(AccessibilityInfoModule module){this.module=module;}
    @Override public void onAccessibilityStateChanged(boolean enabled) {
        AccessibilityInfoModule.a(this.module, enabled);
    }
}
