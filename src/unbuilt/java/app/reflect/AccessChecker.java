/*
 * Chooses one AccessChecker implementation during static initialisation and publishes it in
 * instance, which all callers share; the choice is made once and never changes.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

// Uses AccessibleObject.canAccess(Object) on Java 9 or later when the method can be found;
// otherwise falls back to FallbackAccessChecker.
public abstract class AccessChecker {
    public static final AccessChecker instance;

    public abstract boolean canAccess(AccessibleObject accessible, Object object);

    static {
        AccessChecker checker;
        // JavaVersion.majorVersion decides the path; below 9 the reflective lookup is not
        // attempted.
        if (JavaVersion.majorVersion >= 9) {
            try {
                Method method = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                checker = new ReflectiveAccessChecker(method);
            } catch (NoSuchMethodException e) {
                // A missing canAccess method leaves checker null, which the check below turns into
                // the fallback, so instance is never null.
                checker = null;
            }
        } else {
            checker = null;
        }
        if (checker == null) {
            checker = new FallbackAccessChecker();
        }
        instance = checker;
    }
}
