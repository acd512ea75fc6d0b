// Stand-in for io.realm.internal.RealmObjectProxy (interface of Realm's generated model proxies).
// Only realm$injectObjectContext() is called (by the decompiled models' constructors, to set up
// the object context); the RealmObject stand-in implements it as a no-op.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
