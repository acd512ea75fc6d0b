// Stand-in for com.mobsandgeeks.saripaar.Validator (Android Saripaar form validation): validate()
// reads the controller's @NotEmpty / @Password text-view fields by reflection at that moment (so
// fields bound later by ButterKnife count), checks their text and tells the listener the outcome.
package com.mobsandgeeks.saripaar;

import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Validator {

    public interface ValidationListener {
        void onValidationSucceeded();

        void onValidationFailed(List<ValidationError> errors);
    }

    private final Object controller;
    private ValidationListener validationListener;

    public Validator(Object controller) {
        this.controller = controller;
    }

    public void setValidationListener(ValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    public void validate() {
        List<ValidationError> errors = new ArrayList<>();
        for (Class<?> c = controller.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                NotEmpty notEmpty = field.getAnnotation(NotEmpty.class);
                Password password = field.getAnnotation(Password.class);
                if (notEmpty == null && password == null) {
                    continue;
                }
                TextView view = (TextView) read(field);
                String text = view.getText().toString();
                List<Annotation> failed = new ArrayList<>();
                if (notEmpty != null && text.isEmpty()) {
                    failed.add(notEmpty);
                }
                // Scheme.ANY: any characters, so only the length counts.
                if (password != null && text.length() < password.min()) {
                    failed.add(password);
                }
                if (!failed.isEmpty()) {
                    errors.add(new ValidationError(view, failed));
                }
            }
        }
        // With no listener set, this line throws NullPointerException. Saripaar's Validator checks
        // for a listener before validating and throws IllegalStateException instead.
        if (errors.isEmpty()) {
            validationListener.onValidationSucceeded();
        } else {
            validationListener.onValidationFailed(errors);
        }
    }

    private Object read(Field field) {
        field.setAccessible(true);
        try {
            return field.get(controller);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
