/*
 * Marks one throwable as suppressed by another, using the shared SuppressorHolder helper.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import app.core.SuppressorHolder;

import java.lang.reflect.InvocationTargetException;

class ThrowablesKt {
    public static void addSuppressedSafely(Throwable e, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkParameterIsNotNull(e, "<this>");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        // Throwable.addSuppressed rejects self-suppression, so an exception is never attached to
        // itself.
        if (e != exception) {
            SuppressorHolder.suppressor.addSuppressed(e, exception);
        }
    }
}
