// Stand-in for React Native's UI manager module: only the members this project calls.
package com.facebook.react.uimanager;

import java.util.HashMap;
import java.util.Map;

public class UIManagerModule {
    public final UIImplementation uiImplementation = new UIImplementation();
    /** Custom direct event types by event name, each with its "registrationName". */
    public final Map<String, Map<String, String>> customDirectEvents = new HashMap<>();

    public UIImplementation getUIImplementation() {
        return uiImplementation;
    }

    public String resolveCustomDirectEventName(String eventName) {
        if (eventName != null) {
            Map<String, String> type = customDirectEvents.get(eventName);
            if (type != null) {
                return type.get("registrationName");
            }
        }
        return eventName;
    }
}
