/*
 * Contract for submitting auth requests with callbacks, cancelling pending requests and shutting
 * the dispatcher down.
 */
package ru.telvolin.sso.usecases;

import ru.telvolin.sso.network.AuthCallback;
import ru.telvolin.sso.network.AuthRequest;

public interface RequestDispatcher {
    public void submitRequest(AuthRequest request, AuthCallback callback);

    public void cancelAll();

    public void destroy();

}
