/*
 * Walks a list by position and reads its size again on every hasNext, so elements appended during
 * iteration are also visited.
 */
package collections;

import java.util.Iterator;
import java.util.List;

/** Iterates a list by index. */
public class IndexIterator<T> implements Iterator<T> {
    final List<T> list;
    int index;

    public IndexIterator(List<T> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public T next() {
        return list.get(index++);
    }
}
