package com.meltadex.mentimunwarung.gcm;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding that creates {@link MyInstanceIDListenerService} and injects its members.
 */
public final class MyInstanceIDListenerService$$InjectAdapter extends Binding<com.meltadex.mentimunwarung.gcm.MyInstanceIDListenerService> {

    public Binding<com.meltadex.mentimunwarung.utils.RealmHelper> realmHelperBinding;

    public Binding<com.google.firebase.messaging.FirebaseMessagingService> superBinding;

    public MyInstanceIDListenerService$$InjectAdapter() {
        super("com.meltadex.mentimunwarung.gcm.MyInstanceIDListenerService", "members/com.meltadex.mentimunwarung.gcm.MyInstanceIDListenerService", false, com.meltadex.mentimunwarung.gcm.MyInstanceIDListenerService.class);
    }

    /**
     * Requests the bindings for the injected field and for the superclass members.
     */
    @Override
    public void attach(Linker linker) {
        // Runs during linking, before get or injectMembers, so the bindings used later are null
        // until this call.
        realmHelperBinding = (Binding<com.meltadex.mentimunwarung.utils.RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", com.meltadex.mentimunwarung.gcm.MyInstanceIDListenerService.class, MyInstanceIDListenerService$$InjectAdapter.class.getClassLoader());
        superBinding = (Binding<com.google.firebase.messaging.FirebaseMessagingService>) linker.requestBinding("members/com.google.firebase.messaging.FirebaseMessagingService", com.meltadex.mentimunwarung.gcm.MyInstanceIDListenerService.class, MyInstanceIDListenerService$$InjectAdapter.class.getClassLoader(), false, true);
    }

    /**
     * Adds the bindings needed for member injection.
     * @param getBindings not used by this binding
     * @param injectMembersBindings receives the member injection bindings
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings go into the members set, because the service gets field injection only and
        // nothing is injected through a constructor.
        injectMembersBindings.add(realmHelperBinding);
        injectMembersBindings.add(superBinding);
    }

    /**
     * @return a fully-injected object ready for use
     */
    @Override
    public com.meltadex.mentimunwarung.gcm.MyInstanceIDListenerService get() {
        // Uses the public no-arg constructor and then injects, so the service class must keep that
        // constructor.
        com.meltadex.mentimunwarung.gcm.MyInstanceIDListenerService result = new com.meltadex.mentimunwarung.gcm.MyInstanceIDListenerService();
        injectMembers(result);
        return result;
    }

    /**
     * Injects the object's fields and its superclass members.
     * @param object An object that needs injection
     */
    @Override
    public void injectMembers(com.meltadex.mentimunwarung.gcm.MyInstanceIDListenerService object) {
        // The service's own field is set first, then the FirebaseMessagingService members.
        // realmHelper must stay non-private and in this package for the assignment to compile.
        object.realmHelper = realmHelperBinding.get();
        superBinding.injectMembers(object);
    }

}
