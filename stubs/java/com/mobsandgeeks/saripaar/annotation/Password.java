// Stand-in for com.mobsandgeeks.saripaar.annotation.Password (Android Saripaar form validation):
// the annotated text field must hold at least min characters of the given scheme.
package com.mobsandgeeks.saripaar.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Password {
    int min() default 6;

    Scheme scheme() default Scheme.ANY;

    String message() default "Kata sandi tidak valid";

    enum Scheme {
        /** Any characters. */
        ANY
    }
}
