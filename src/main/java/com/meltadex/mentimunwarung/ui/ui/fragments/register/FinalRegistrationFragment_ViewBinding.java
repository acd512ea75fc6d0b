/*
 * Binds FinalRegistrationFragment's store-name EditText by id when the layout is ready, and unbind
 * clears it again. A second unbind throws because the target reference is already cleared.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class FinalRegistrationFragment_ViewBinding extends BaseFragment_ViewBinding {

    private FinalRegistrationFragment target;

    @UiThread
    public FinalRegistrationFragment_ViewBinding(final FinalRegistrationFragment target, View source) {
        super(target, source.getContext());
        this.target = target;
        // Fails with an error naming etStoreName if the layout lacks that id or the view is not an
        // EditText.
        target.etStoreName = Utils.findRequiredViewAsType(source, R.id.etStoreName, "field 'etStoreName'", EditText.class);
    }

    @Override
    public void unbind() {
        FinalRegistrationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etStoreName = null;

        super.unbind();
    }
}
