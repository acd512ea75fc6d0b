package com.meltadex.mentimunwarung;

import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Dependency graph of the app: one Realm, opened with the key of MomNPopApplication.getRealmKey,
 * and one RealmHelper over it. The classes it injects (every screen that calls inject, and the
 * classes with an $$InjectAdapter) are listed by name in MomNPopModule$$ModuleAdapter.
 */
@Module
public class MomNPopModule {

    public final MomNPopApplication application;

    public MomNPopModule(MomNPopApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Realm provideRealm() {
        Realm.init(application);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .encryptionKey(application.getRealmKey())
                .schemaVersion(Constants.realmVersion)
                .build());
        return Realm.getDefaultInstance();
    }

    @Provides
    @Singleton
    public RealmHelper provideRealmHelper(Realm realm) {
        return new RealmHelper(realm);
    }
}
