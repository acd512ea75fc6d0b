/*
 * Wires ReturConfirmFragment to its layout. The constructor finds four text views and the OK
 * button in the given root view, stores them in the fragment's fields and makes the button call
 * ok(). unbind reverses this, and it may run only once per binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ReturConfirmFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
    public ReturConfirmFragment target;

    public View btnOkView;

    public ReturConfirmFragment_ViewBinding(final ReturConfirmFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type; the
        // quoted string names the field in that error.
        target.txtBrg = Utils.findRequiredViewAsType(source, R.id.valueBrg, "field 'txtBrg'", TextView.class);
        target.txtJml = Utils.findRequiredViewAsType(source, R.id.valueJml, "field 'txtJml'", TextView.class);
        target.txtRetur = Utils.findRequiredViewAsType(source, R.id.valueRetur, "field 'txtRetur'", TextView.class);
        target.txtToko = Utils.findRequiredViewAsType(source, R.id.valueToko, "field 'txtToko'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnOk, "method 'ok'");
        btnOkView = view;
        // A DebouncingOnClickListener ignores clicks that arrive before the previous one is
        // handled, so a quick double tap calls ok() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ok();
            }
        });
    }

    @Override
    public void unbind() {
        ReturConfirmFragment target = this.target;
        // The first unbind clears target, so a second call throws here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBrg = null;
        target.txtJml = null;
        target.txtRetur = null;
        target.txtToko = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        btnOkView.setOnClickListener(null);
        btnOkView = null;

        // The parent's bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
