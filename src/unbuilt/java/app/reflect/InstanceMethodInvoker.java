/*
 * Calls a stored Method reflectively on a fixed receiver, passing the requested class as its only
 * argument after first handing that class to the inherited b.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InstanceMethodInvoker extends com.bumptech.glide.e_2 {
    public final Method method;
    public final Object receiver;

    public InstanceMethodInvoker(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public final Object C(Class type) throws IllegalAccessException, InvocationTargetException {
        b(type);
        // Exceptions thrown by the invoked method arrive wrapped in InvocationTargetException.
        return method.invoke(receiver, type);
    }
}
