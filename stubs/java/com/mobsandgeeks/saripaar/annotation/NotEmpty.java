// Stand-in for com.mobsandgeeks.saripaar.annotation.NotEmpty (Android Saripaar form validation):
// the annotated text field must not be empty when Validator.validate() (stand-in) runs.
package com.mobsandgeeks.saripaar.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotEmpty {
    String message() default "Wajib diisi";

    int messageResId() default -1;
}
