/*
 * Looks up Throwable.addSuppressed by reflection once, at class load, and keeps the Method for
 * ThrowableSuppressor. The field stays null if no public method with that name takes exactly one
 * Throwable.
 */
package app.exceptions;

import h8.n_2;

import java.lang.reflect.Method;

final class SuppressedMethodHolder {

    public static final SuppressedMethodHolder instance = new SuppressedMethodHolder();

    public static final Method addSuppressedMethod;

    static {
        Object result;
        Method[] throwableMethods = Throwable.class.getMethods();

        int length = throwableMethods.length;
        int i = 0;
        while (true) {
            // result is reset at the start of each pass, so leaving the loop without a match
            // stores null.
            result = null;
            if (i >= length) {
                break;
            }
            Object candidate = throwableMethods[i];
            if (n_2.a(((Method) candidate).getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = ((Method) candidate).getParameterTypes();
                // A match needs both the name and a single parameter of type Throwable.
                if (parameterTypes.length == 1 && n_2.a(parameterTypes[0], Throwable.class)) {
                    result = candidate;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = (Method) result;

        // Looks up getSuppressed; the position found is not used.
        int length2 = throwableMethods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            Object methodObj = throwableMethods[i2];
            if (n_2.a(((Method) methodObj).getName(), "getSuppressed")) {
                break;
            }
            i2++;
        }
    }
}
