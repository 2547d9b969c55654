/*
 * Calls a stored static Method with the requested class and a fixed methodId as its arguments,
 * after passing the class to the inherited b.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticIntMethodInvoker extends com.bumptech.glide.e_2 {
    public final Method method;
    public final int methodId;
    public StaticIntMethodInvoker(int methodId, Method method) {
        this.method = method;
        this.methodId = methodId;
    }

    @Override
    public final Object C(Class instanceClass) throws IllegalAccessException, InvocationTargetException {
        b(instanceClass);
        // methodId is boxed to an Integer, so the Method's second parameter must accept an int.
        return method.invoke(null, instanceClass, methodId);
    }
}
