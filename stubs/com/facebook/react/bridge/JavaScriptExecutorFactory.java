// Stand-in for React Native's JavaScriptExecutorFactory, which the host app supplies.
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
    Object create() throws Exception;
}
