// Stand-in for React Native's accessibility module: keeps the two states and sends each change to JavaScript.
package com.facebook.react.modules.accessibilityinfo;

public class AccessibilityInfoModule {
    /** Stand-in for the module's JavaScript side, which the React host hands in. */
    public interface JsEvents {
        void emit(String eventName, Object data);
    }

    public final JsEvents js;
    public boolean accessibilityServiceEnabled, touchExplorationEnabled;

    public AccessibilityInfoModule(JsEvents js) {
        this.js = js;
    }

    public static void a(AccessibilityInfoModule module, boolean enabled) {
        if (module.accessibilityServiceEnabled != enabled) {
            module.accessibilityServiceEnabled = enabled;
            // React Native emits only while its instance is active; this always emits.
            module.js.emit("accessibilityServiceChanged", enabled);
        }
    }

    public static void c(AccessibilityInfoModule module, boolean enabled) {
        if (module.touchExplorationEnabled != enabled) {
            module.touchExplorationEnabled = enabled;
            module.js.emit("touchExplorationDidChange", enabled);
        }
    }
}
