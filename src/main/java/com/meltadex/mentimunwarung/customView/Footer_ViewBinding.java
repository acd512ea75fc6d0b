/*
 * Assigns Footer's three view fields by id from a source view and nulls them again on unbind.
 */
package com.meltadex.mentimunwarung.customView;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class Footer_ViewBinding implements Unbinder {
    public Footer target;

    public Footer_ViewBinding(Footer target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, naming the
        // field in the message.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", LinearLayout.class);
        target.tryAgain = Utils.findRequiredViewAsType(source, R.id.tryagain, "field 'tryAgain'", Button.class);
    }

    @Override
    public void unbind() {
        Footer target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.loading = null;
        target.error = null;
        target.tryAgain = null;
    }
}
