package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.mobsandgeeks.saripaar.Validator;

/**
 * Subclasses must supply Saripaar's validation success and failure callbacks.
 */
public abstract class FinalRegistrationFragment extends BaseFragment implements Validator.ValidationListener {}
