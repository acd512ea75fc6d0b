package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.Realm;

import java.util.Set;

/**
 * Dagger binding that creates {@link CartOfflineActivity} instances and injects their members.
 */
public final class CartOfflineActivity$$InjectAdapter extends Binding<CartOfflineActivity>
{
	/**
	 * Injected dependencies.
	 */
	public Binding realmHelperBinding;
	public Binding realmBinding;

	/**
	 * Superclass dependencies.
	 */
	public Binding baseActivityBinding;

	/**
	 * The first key names the provided type and the second the members-injection key. false marks
	 * the binding as not a singleton.
	 */
	public CartOfflineActivity$$InjectAdapter()
	{
		super("com.meltadex.mentimunwarung.ui.ui.activity.CartOfflineActivity", "members/com.meltadex.mentimunwarung.ui.ui.activity.CartOfflineActivity", false, CartOfflineActivity.class);
	}

	/**
	 * Requests the bindings this adapter depends on from the linker.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker)
	{
		realmHelperBinding = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", CartOfflineActivity.class, getClass().getClassLoader());
		realmBinding = linker.requestBinding("io.realm.Realm", CartOfflineActivity.class, getClass().getClassLoader());
		// Requesting the BaseActivity members binding lets the superclass fields be filled as part
		// of this injection.
		baseActivityBinding = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", CartOfflineActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Adds the bindings used for member injection to the second set.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// All three go into the second set because they fill fields rather than constructor
		// arguments.
		injectMembersBindings.add(realmHelperBinding);
		injectMembersBindings.add(realmBinding);
		injectMembersBindings.add(baseActivityBinding);
	}

	/**
	 * Returns a fully injected instance of this binding's class.
	 */
	@Override
	public CartOfflineActivity get()
	{
		// The activity is built with its no-argument constructor and then receives the same field
		// injection as an existing instance.
		CartOfflineActivity result = new CartOfflineActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects the dependencies of the given activity, then those of its superclass.
	 */
	@Override
	public void injectMembers(CartOfflineActivity object)
	{
		// The bindings are raw types, so each value is cast to its field type.
		object.realmHelper = (RealmHelper)realmHelperBinding.get();
		object.realm = (Realm)realmBinding.get();
		baseActivityBinding.injectMembers(object);
	}

}
