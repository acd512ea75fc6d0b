/*
 * Dagger binding that creates and fills MentimunRincianBelanja2Activity. attach resolves two
 * dependencies by string key: the RealmHelper instance and the members binding of BaseActivity.
 * getDependencies reports both as members-injection dependencies. get builds a new activity and
 * passes it to injectMembers, which sets the subclass field and then delegates to the superclass
 * binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MentimunRincianBelanja2Activity$$InjectAdapter extends Binding<MentimunRincianBelanja2Activity> {
    public Binding realmHelperBinding;
    public Binding baseActivityBinding;

    public MentimunRincianBelanja2Activity$$InjectAdapter() {
        super("com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBelanja2Activity", "members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBelanja2Activity", false, MentimunRincianBelanja2Activity.class);
    }

    @Override
    public void attach(Linker linker) {
        this.realmHelperBinding = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", MentimunRincianBelanja2Activity.class, MentimunRincianBelanja2Activity$$InjectAdapter.class.getClassLoader());
        // The "members/" key asks only for BaseActivity's field injection, not for a way to
        // construct it, so superclass fields are filled on this same instance.
        this.baseActivityBinding = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", MentimunRincianBelanja2Activity.class, MentimunRincianBelanja2Activity$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.realmHelperBinding);
        injectMembersBindings.add(this.baseActivityBinding);
    }

    @Override // dagger.internal.Binding
    public MentimunRincianBelanja2Activity get() {
        MentimunRincianBelanja2Activity mentimunRincianBelanja2Activity = new MentimunRincianBelanja2Activity();
        injectMembers(mentimunRincianBelanja2Activity);
        return mentimunRincianBelanja2Activity;
    }

    @Override // dagger.internal.Binding
    public void injectMembers(MentimunRincianBelanja2Activity mentimunRincianBelanja2Activity) {
        // Both binding fields are null until attach has run, so this method works only after
        // linking; the subclass field is set before the superclass members are injected.
        mentimunRincianBelanja2Activity.realmHelper = (RealmHelper) this.realmHelperBinding.get();
        this.baseActivityBinding.injectMembers(mentimunRincianBelanja2Activity);
    }
}
