/*
 * ButterKnife binding for TotalReturActivity. The constructor looks up the toolbar and title
 * TextView by id and reads the retur title string through the source view's context. unbind clears
 * those views once.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class TotalReturActivity_ViewBinding extends BaseActivity_ViewBinding {
	public TotalReturActivity target;

	public TotalReturActivity_ViewBinding(TotalReturActivity target, View source) {
		super(target, source.getContext());

		this.target = target;

		// An exception naming the field is raised if the id is absent or the view is not of the
		// requested type.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);

		Context context = source.getContext();
		target.title = context.getResources().getString(R.string.title_rincian_retur);
	}

	@Override
	public void unbind() {
		TotalReturActivity target = this.target;

		// target is nulled before the fields, so calling unbind twice fails here.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;

		// The title String is not cleared; only view references are dropped.
		target.toolbar = null;
		target.toolbar_title = null;

		super.unbind();
	}
}
