/*
 * Looks up Throwable's addSuppressed and getSuppressed methods by reflection once, in a nested
 * holder whose static initializer runs on first access, and calls addSuppressed through it. When
 * the lookup finds no suitable method, addSuppressed does nothing instead of failing. The method
 * is public and not final, so subclasses such as the one held in SuppressorHolder can override it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.collections.ArrayListKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SuppressionHelper {
    // Throwable's suppression methods looked up by reflection; null when not available.
    private static final class SuppressedMethods {
        public static final Method addSuppressedMethod;
        public static final SuppressedMethods INSTANCE = new SuppressedMethods();
        public static final Method getSuppressedMethod;

        private SuppressedMethods() {
        }

        static {
            // The static block runs once, the first time SuppressedMethods is touched, and stores
            // both lookups in final fields.
            Method method;
            Method method2;
            // getMethods returns public methods only, including those inherited from Object.
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int i = 0;
            int length = methods.length;
            while (true) {
                // Each pass resets method so that a non-matching last candidate is not kept after
                // the scan ends.
                method = null;
                if (i < length) {
                    method = methods[i];
                    if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                        Class[] parameterTypes = method.getParameterTypes();
                        Intrinsics.checkExpressionValueIsNotNull(parameterTypes, "getParameterTypes(...)");
                        // This matches only the overload taking exactly one Throwable;
                        // singleOrNull returns null when there are zero or several parameters, so
                        // those fail the comparison.
                        if (Intrinsics.areEqual(ArrayListKt.singleOrNull(parameterTypes), Throwable.class)) {
                            break;
                        }
                    }
                    i++;
                } else {
                    method = null;
                    break;
                }
            }
            addSuppressedMethod = method;
            int length2 = methods.length;
            int i2 = 0;
            while (true) {
                if (i2 < length2) {
                    method2 = methods[i2];
                    // This takes the first public method with that name and does not check its
                    // parameters.
                    if (Intrinsics.areEqual(method2.getName(), "getSuppressed")) {
                        break;
                    } else {
                        i2++;
                    }
                } else {
                    // Null here means the runtime's Throwable exposes no such method.
                    method2 = null;
                    break;
                }
            }
            getSuppressedMethod = method2;
        }
    }

    public void addSuppressed(Throwable cause, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkParameterIsNotNull(cause, "cause");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        // The first read of this field triggers the holder's static lookup.
        Method method = SuppressedMethods.addSuppressedMethod;
        if (method != null) {
            // Failures thrown by Throwable.addSuppressed itself, such as rejecting
            // self-suppression, arrive wrapped in InvocationTargetException.
            method.invoke(cause, exception);
        }
    }
}
