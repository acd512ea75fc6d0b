// Stand-in for io.realm.RealmObject: base class of the stored models. It implements the
// RealmObjectProxy stand-in so the models' "((RealmObjectProxy) this).realm$injectObjectContext()"
// context set-up compiles and runs (as a no-op). An object is managed once the Realm stand-in stores it.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmObjectProxy {

    /** The Realm that stores this object, or null while it is unmanaged. Not copied or serialized. */
    transient Realm realm;

    @Override
    public void realm$injectObjectContext() {
    }

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.remove(this);
    }
}
