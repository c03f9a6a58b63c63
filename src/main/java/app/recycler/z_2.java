package app.recycler;

import android.database.Observable;

/** The adapter's registered observers. */
public class z_2 extends Observable<Object> {
}
