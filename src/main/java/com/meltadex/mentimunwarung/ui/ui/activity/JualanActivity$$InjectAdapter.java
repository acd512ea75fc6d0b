package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an object's inject() method, which is responsible for
 * injecting dependencies into the object i.e. its @Inject fields.
 *
 * Injection of fields of the object's parent class is handled by linking this
 * binding with the bindings for those members.
 */
public final class JualanActivity$$InjectAdapter extends Binding<JualanActivity> {
  /**
   * Both bindings stay null until attach runs, so injectMembers must not be called before linking.
   */
  public Binding<RealmHelper> realmHelper;
  public Binding<BaseActivity> supertype;

  public JualanActivity$$InjectAdapter() {
    super("com.meltadex.mentimunwarung.ui.ui.activity.JualanActivity", "members/com.meltadex.mentimunwarung.ui.ui.activity.JualanActivity", false, JualanActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key is RealmHelper's full class name and must match the key under which the graph
    // provides it.
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", JualanActivity.class, getClass().getClassLoader());
    // BaseActivity's fields are injected through its "members/" binding, not a provider.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", JualanActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   * Returned set must include all of the Bindings used in this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new instance and injects its members.
   */
  @Override
  public JualanActivity get() {
    // The activity is built with its no-arg constructor, and its fields are filled afterwards.
    JualanActivity result = new JualanActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies into members on the given instance using
   * this binding.
   */
  @Override
  public void injectMembers(JualanActivity object) {
    object.realmHelper = realmHelper.get();
    // This class's own field is set first, then BaseActivity's fields.
    supertype.injectMembers(object);
  }
}
