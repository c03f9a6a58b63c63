/*
 * Wraps one private SharedPreferences file per process. getInstance creates the store once from
 * the application context, prepare opens the preferences lazily, and restore copies every saved
 * entry into values. Both steps take the same reentrant lock. restore needs prepare to have run
 * first, or preferences is still null and the call fails.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/** The process's preference store: its SharedPreferences and the values restored from them, under lock. */
public class PreferenceStore {
    static PreferenceStore instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final Context context;
    public final HashMap<String, Object> values = new HashMap<>();
    public SharedPreferences preferences;

    PreferenceStore(Context context) {
        this.context = context;
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the singleton holds no
            // activity that was passed in.
            instance = new PreferenceStore(context.getApplicationContext());
        }
        return instance;
    }

    /** Opens the store's SharedPreferences. */
    public void prepare() {
        lock.lock();
        try {
            if (preferences == null) {
                preferences = context.getSharedPreferences("app.messaging.PreferenceStore", Context.MODE_PRIVATE);
            }
        } finally {
            lock.unlock();
        }
    }

    /** Reads what was saved before. */
    public void restore() {
        lock.lock();
        try {
            values.putAll(preferences.getAll());
        } finally {
            lock.unlock();
        }
    }
}
