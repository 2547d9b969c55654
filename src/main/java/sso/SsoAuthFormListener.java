/*
 * Receives the outcome of the SSO auth form. On an error it logs, reports an RtkEvent and calls
 * close() on the close action on the calling thread. On success it logs, reports an InstallerEvent
 * and then hands the result to a ConcatFunction coroutine launched on the listener's own
 * Default-dispatcher scope. The close screen and the close action are also read by the SSO
 * coroutines in this package.
 */
package sso;

import app.auth.signin.SignInRepository;

import app.cache.AuthorizedCache;


import app.events.EventReporter;

import sso.WebSsoRetry;

import kotlinx.coroutines.CoroutineScope;

import firstopen.FirstOpenTimeStore;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import ssoscreen.CloseWebSsoScreen;

import ru.telvolin.sso.data.AuthResult;
import ru.telvolin.sso.network.AuthFormListener;

import analytics3.InstallerEvent;
import analytics3.RtkEvent;

import logging.Logger2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SsoAuthFormListener implements AuthFormListener {
    public final SignInRepository signInRepository;
    public final CloseWebSsoScreen closeScreen;
    public final WebSsoRetry closeAction;
    public final AuthorizedCache isAuthorizedCache;
    public final FirstOpenTimeStore firstOpenTimeStore;
    /**
     * Created on first success only and reused afterwards, so a listener that only sees errors
     * never makes a scope; nothing in this class cancels it.
     */
    public final Lazy scope;

    public SsoAuthFormListener(SignInRepository signInRepository, CloseWebSsoScreen closeScreen, WebSsoRetry authCloser, AuthorizedCache isAuthorizedCache, FirstOpenTimeStore firstOpenTimeStore) {
        this.signInRepository = signInRepository;
        this.closeScreen = closeScreen;
        this.closeAction = authCloser;
        this.isAuthorizedCache = isAuthorizedCache;
        this.firstOpenTimeStore = firstOpenTimeStore;
        this.scope = LazyKt.lazy(() -> kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()));
    }

    @Override
    public final void onAuthError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger2.INSTANCE.log("onAuthError " + e);
        String message = e.getMessage();
        // A null message becomes the empty string so the event always carries text.
        String text = message == null ? "" : message;
        RtkEvent rtkEvent = new RtkEvent(text, 1);
        EventReporter.report(rtkEvent);
        // Runs after reporting, so the event is already sent even if closing throws.
        this.closeAction.close();
    }

    @Override
    public final void onAuthSuccess(AuthResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Logger2.INSTANCE.log("onAuthSuccess result " + result);
        InstallerEvent installerEvent = new InstallerEvent(6);
        EventReporter.report(installerEvent);
        // Starts with an empty extra context and default start, so the work is dispatched on
        // Default and this method returns before the coroutine runs.
        BuildersKt.launch((CoroutineScope) this.scope.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConcatFunction(this, result, null));
    }
}
