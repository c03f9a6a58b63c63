/*
 * Listens for touch-exploration on/off changes from AccessibilityManager and passes each new
 * state, together with the stored module, to the module's static method c.
 */
package accessibility;

import android.view.accessibility.AccessibilityManager;

import com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule;

public final class TouchExplorationForwarder
        implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final AccessibilityInfoModule module;
    public TouchExplorationForwarder(AccessibilityInfoModule module){this.module=module;}
    @Override public void onTouchExplorationStateChanged(boolean enabled) {
        AccessibilityInfoModule.c(this.module, enabled);
    }
}
