// Stand-in for io.realm.Sort: order for RealmQuery.sort (stand-in).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
