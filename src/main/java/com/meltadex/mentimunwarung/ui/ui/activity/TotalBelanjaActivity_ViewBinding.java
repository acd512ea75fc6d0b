/*
 * ButterKnife binding for TotalBelanjaActivity. The constructor fills the activity's toolbar views
 * by id and its title string from resources, and unbind releases the view references once. The
 * source view must already contain R.id.toolbar and R.id.toolbar_title.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class TotalBelanjaActivity_ViewBinding extends BaseActivity_ViewBinding {
	public TotalBelanjaActivity target;

	public TotalBelanjaActivity_ViewBinding(TotalBelanjaActivity target, View source) {
		super(target, source.getContext());

		this.target = target;

		// findRequiredViewAsType throws an error naming the field if the id is missing or the view
		// has another type.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);

		Context context = source.getContext();
		target.title = context.getResources().getString(R.string.title_rincian_belanja);
	}

	@Override
	public void unbind() {
		TotalBelanjaActivity target = this.target;

		// target is cleared first, so a second unbind throws here instead of repeating.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;

		// Only the views are released; title is a plain String and stays set.
		target.toolbar = null;
		target.toolbar_title = null;

		super.unbind();
	}
}
