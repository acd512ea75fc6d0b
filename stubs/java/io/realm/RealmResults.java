// Stand-in for io.realm.RealmResults: the live list of objects matching a RealmQuery of the Realm
// stand-in. Each read works the query out again, so rows added or deleted later show up.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.evaluate().get(location);
    }

    @Override
    public int size() {
        return query.evaluate().size();
    }

    /**
     * Removes every matching object from the Realm; false when there was none.
     */
    public boolean deleteAllFromRealm() {
        List<E> rows = query.evaluate();
        for (E row : rows) {
            row.deleteFromRealm();
        }
        return !rows.isEmpty();
    }
}
