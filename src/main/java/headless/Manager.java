/*
 * Keeps one Manager per React context, created on first request, along with registered listeners
 * and a map of started tasks by numeric id.
 */
package headless;

import com.facebook.react.bridge.ReactContext;
import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/** Runs the headless tasks of one React context and tells its listeners about them. */
public class Manager {
    /**
     * Weak keys let an entry go once its context is no longer reachable elsewhere.
     */
    static final WeakHashMap<ReactContext, Manager> instances = new WeakHashMap<>();
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();
    public final HashMap<Integer, Token> active = new HashMap<>();
    int lastId;

    /**
     * Synchronized on the class, so two threads asking for the same context get the same Manager.
     */
    public static synchronized Manager getInstance(ReactContext context) {
        Manager manager = instances.get(context);
        if (manager == null) {
            manager = new Manager();
            instances.put(context, manager);
        }
        return manager;
    }

    public void register(Object listener) {
        listeners.add(listener);
    }

    /** Starts the token's task and gives its id. */
    public synchronized int startTask(Token token) {
        // Ids count up from 1 for each Manager: the first task gets 1, the second 2.
        active.put(++lastId, token);
        return lastId;
    }
}
