/*
 * Calls a stored static Method with the requested class and Object.class as its two arguments,
 * after first passing the class to the inherited b.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticClassMethodInvoker extends com.bumptech.glide.e_2 {
    public final Method method;

    public StaticClassMethodInvoker(Method method) {
        this.method = method;
    }

    @Override
    public final Object C(Class instanceClass) throws IllegalAccessException, InvocationTargetException {
        b(instanceClass);
        // A null receiver is accepted because Method.invoke ignores it for static methods.
        return method.invoke(null, instanceClass, Object.class);
    }
}
