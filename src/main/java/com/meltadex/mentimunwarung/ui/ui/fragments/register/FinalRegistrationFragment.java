/*
 * Declares an abstract registration fragment that holds a bound store-name field and leaves
 * Saripaar's validation callbacks to subclasses.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.widget.EditText;

import butterknife.BindView;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.Validator;

public abstract class FinalRegistrationFragment extends BaseFragment implements Validator.ValidationListener {

    @BindView(R.id.etStoreName)
    public EditText etStoreName;
}
