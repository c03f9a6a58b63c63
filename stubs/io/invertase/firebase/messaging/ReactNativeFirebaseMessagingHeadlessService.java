// Stand-in for React Native Firebase's headless messaging service: its active tasks.
package io.invertase.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * This stub extends Service directly, where React Native Firebase's service extends
 * HeadlessJsTaskService, so no headless JS task is ever started here.
 */
public class ReactNativeFirebaseMessagingHeadlessService extends Service {
    public final Set<Integer> activeTasks = new CopyOnWriteArraySet<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
