/*
 * Coroutine body that finishes the SSO form after a successful sign-in. It reaches the host
 * activity through the listener's close-screen navigator reference and takes the last fragment
 * implementing FragmentIdentity as the SSO form. If a WebSsoAuthFragment in that form's activity
 * is visible, it pops the back stack. It then sends AFTER_SSO_AUTH to the form's view model. The
 * body never suspends, and if any link in the chain is null it does nothing and returns Unit.
 */
package sso;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.fragment.commands.CommandExecutor;

import app.ui.FragmentIdentity;
import app.ui.WebSsoAuthFragment;


import kotlinx.coroutines.CoroutineScope;

import app.destination.Destination;
import app.destination.InstallerScreen;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import ru.welrovan.auth.presentation.WebSSOAuthViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CloseSsoFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the close-screen navigator, which is the only route this body has to the host
     * activity.
     */
    public final SsoAuthFormListener listener;

    public CloseSsoFragmentCoroutine(SsoAuthFormListener ssoAuthFormListener, Continuation continuation) {
        super(2, continuation);
        this.listener = ssoAuthFormListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CloseSsoFragmentCoroutine(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloseSsoFragmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered on resume; there are no suspension points, so this only
        // matters at start.
        ResultKt.throwOnFailure(obj);
        Object obj2 = null;
        // The reference may be unset or already cleared; either way hostActivity is null and every
        // later step is skipped.
        Reference reference = ((CommandExecutor) this.listener.closeScreen.navigator).fallbackRef;
        FragmentActivity hostActivity = reference != null ? (FragmentActivity) reference.get() : null;
        if (hostActivity != null) {
            FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                List fragments = supportFragmentManager.getFragments();
                if (fragments != null) {
                    // Keeps only FragmentIdentity fragments and takes the last one in manager
                    // order; with [A, X, B] where A and B qualify, B is chosen, and no match
                    // leaves obj2 null.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : (Iterable) fragments) {
                        if (FragmentIdentity.class.isInstance(obj3)) {
                            arrayList.add(obj3);
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        obj2 = arrayList.get(arrayList.size() - 1);
                    }
                    FragmentIdentity fragmentIdentity = (FragmentIdentity) obj2;
                    if (fragmentIdentity != null) {
                        WebSsoAuthFragment webSsoAuthFragment = (WebSsoAuthFragment) fragmentIdentity;
                        FragmentActivity activity = webSsoAuthFragment.getActivity();
                        // Searches the chosen fragment's own activity for the first
                        // WebSsoAuthFragment, which need not be the same instance as the one
                        // picked above.
                        Fragment ssoFragment = null;
                        if (activity != null) {
                            FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                            if (supportFragmentManager2 != null) {
                                List fragments2 = supportFragmentManager2.getFragments();
                                if (fragments2 != null) {
                                    for (Object next : (Iterable) fragments2) {
                                        if (next instanceof WebSsoAuthFragment) {
                                            ssoFragment = (Fragment) next;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Pops only when that fragment is visible, so a hidden form leaves the
                        // back stack alone; the screen event below is sent in both cases.
                        if (ssoFragment != null && ssoFragment.isVisible()) {
                            FragmentActivity activity2 = webSsoAuthFragment.getActivity();
                            if (activity2 != null) {
                                FragmentManager supportFragmentManager3 = activity2.getSupportFragmentManager();
                                if (supportFragmentManager3 != null) {
                                    supportFragmentManager3.popBackStack();
                                }
                            }
                        }
                        WebSSOAuthViewModel viewModel = webSsoAuthFragment.getViewModel();
                        Destination screen = InstallerScreen.AFTER_SSO_AUTH;
                        // Moves the installer flow on to the post-SSO screen whenever a
                        // FragmentIdentity fragment was found, even if nothing was popped.
                        viewModel.openNextInstallerScreen.send(screen);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
