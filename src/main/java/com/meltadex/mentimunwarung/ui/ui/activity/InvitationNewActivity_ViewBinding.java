/*
 * Connects InvitationNewActivity to its layout. The constructor fills the code field and the error
 * label, and wires the next button to doNext. unbind undoes all of this and may run only once per
 * binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class InvitationNewActivity_ViewBinding extends BaseActivity_ViewBinding {
    public InvitationNewActivity target;

    public View invitationButton;

    public InvitationNewActivity_ViewBinding(InvitationNewActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.et_invitation = Utils.findRequiredViewAsType(source, R.id.et_invitation, "field 'et_invitation'", EditText.class);
        target.tv_invitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tv_invitation'", TextView.class);

        // The debouncing listener drops repeated taps that come before the first one is handled,
        // so a double tap does not validate twice.
        invitationButton = Utils.findRequiredView(source, R.id.btn_invitation, "method 'doNext'");
        invitationButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doNext();
            }
        });
    }

    @Override
    public void unbind() {
        InvitationNewActivity target = this.target;
        // target is nulled just below, so a second unbind call fails here instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_invitation = null;
        target.tv_invitation = null;

        // The listener is removed so the button no longer refers to the cleared activity.
        invitationButton.setOnClickListener(null);
        invitationButton = null;

        super.unbind();
    }
}
