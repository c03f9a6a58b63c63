/*
 * Proxies an install-referrer state listener through reflection. Only
 * onInstallReferrerSetupFinished with code 0 starts a UiTask built with 6 and this listener; every
 * other call does nothing and returns null.
 */
package referrer;

import app.runner.UiTask;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Handles the install-referrer state listener's calls: on setup OK (0) reads the referrer. */
public class ReferrerListener implements InvocationHandler {
    public final ReferrerClient client;

    public ReferrerListener(ReferrerClient client) {
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // The first argument is cast to Integer and unboxed before the comparison, so it has to be
        // a non-null Integer whenever the method name matches.
        if (method.getName().equals("onInstallReferrerSetupFinished") && (Integer) args[0] == 0) {
            new UiTask(6, this).run();
        }
        return null;
    }
}
