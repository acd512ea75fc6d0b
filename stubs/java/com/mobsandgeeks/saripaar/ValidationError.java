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
     * The messages of the broken rules, one a line; a messageResId is read from the context.
     */
    public String getCollatedErrorMessage(Context context) {
        StringBuilder messages = new StringBuilder();
        for (Annotation rule : failedRules) {
            int messageResId;
            String message;
            if (rule instanceof NotEmpty) {
                messageResId = ((NotEmpty) rule).messageResId();
                message = ((NotEmpty) rule).message();
            } else {
                messageResId = ((Password) rule).messageResId();
                message = ((Password) rule).message();
            }
            if (messages.length() > 0) {
                messages.append('\n');
            }
            messages.append(messageResId != -1 ? context.getString(messageResId) : message);
        }
        return messages.toString();
    }
}
