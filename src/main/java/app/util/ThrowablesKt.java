/*
 * Marks one throwable as suppressed by another, using the shared SuppressorHolder helper.
 */
package app.util;

import app.checks.Checks;
import app.core.SuppressorHolder;

import java.lang.reflect.InvocationTargetException;

class ThrowablesKt {
    public static void addSuppressedSafely(Throwable e, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Checks.checkParameterIsNotNull(e, "<this>");
        Checks.checkParameterIsNotNull(exception, "exception");
        // Throwable.addSuppressed rejects self-suppression, so an exception is never attached to
        // itself.
        if (e != exception) {
            SuppressorHolder.suppressor.addSuppressed(e, exception);
        }
    }
}
