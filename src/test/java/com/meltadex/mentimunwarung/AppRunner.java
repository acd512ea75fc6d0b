package com.meltadex.mentimunwarung;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner, with one step after each test: the answers still on their way land while the
 * test's app runs (AppDriver.settle). Else the next test's start would run them against an app that is
 * gone.
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // AppDriver as the test's sandbox loaded it
            bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass("com.meltadex.mentimunwarung.AppDriver").getMethod("settle").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }
}
