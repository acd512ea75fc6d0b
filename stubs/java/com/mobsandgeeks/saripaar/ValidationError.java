// Stand-in for com.mobsandgeeks.saripaar.ValidationError: one view that failed Validator.validate()
// (stand-in) and the rules (annotations) it broke.
package com.mobsandgeeks.saripaar;

import android.content.Context;
import android.view.View;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.lang.annotation.Annotation;
import java.util.List;

public class ValidationError {
    private final View view;
    private final List<Annotation> failedRules;

    ValidationError(View view, List<Annotation> failedRules) {
        this.view = view;
        this.failedRules = failedRules;
    }

    public View getView() {
        return view;
    }

    /**
     * The messages of the broken rules, one a line; a NotEmpty messageResId is read from the context.
     */
    public String getCollatedErrorMessage(Context context) {
        StringBuilder messages = new StringBuilder();
        for (Annotation rule : failedRules) {
            if (messages.length() > 0) {
                messages.append('\n');
            }
            if (rule instanceof Password) {
                messages.append(((Password) rule).message());
            } else if (((NotEmpty) rule).messageResId() != -1) {
                messages.append(context.getString(((NotEmpty) rule).messageResId()));
            } else {
                messages.append(((NotEmpty) rule).message());
            }
        }
        return messages.toString();
    }
}
