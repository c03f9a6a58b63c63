package app.recycler;

import android.database.Observable;

/** The adapter's registered observers. */
public class AdapterDataObservable extends Observable<Object> {
}
