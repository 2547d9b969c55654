/*
 * Base fragment that inflates its view through a supplied binding inflater and pads one child view
 * with the top and bottom insets. It watches the window's root layout and forwards keyboard open
 * and close to subclass hooks. It reports screen start and stop to analytics and gates actions
 * behind a network check that can offer a retry snackbar. onCreateView stores the binding.
 * onViewCreated registers the layout listener, keeps it with the activity in a FragmentRefs, and
 * applies insets already held by the host. onDestroyView unregisters that listener, cancels any
 * pending hide runnable and drops the binding.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import actions.SharedActions;

import kotlin.jvm.functions.Function3;


import app.events.CompositeAnalytics;
import app.events.EventReporter;

import java.lang.ref.Reference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import list.ListAction;

import logging.Logger2;

import app.ref.FragmentRefs;
import app.ref.GlobalLayoutListener;

import ru.telvolin.installer.apps.R;
import ru.telvolin.installer.apps.app.MainActivity;
import ui.InsetsAware;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

abstract public class BaseInsetsFragment extends Fragment implements InsetsAware {

    /**
     * Holds a Handler and an optional pending Runnable. onDestroyView removes the runnable, so it
     * cannot fire against a view that has been torn down.
     */
    public final HideRunner hideRunner = new HideRunner();

    /**
     * Non-null only between onCreateView and onDestroyView; read it only while the view exists.
     */
    public @Nullable ViewBinding binding;

    /**
     * Called with (inflater, parent, false) and must return a ViewBinding; returning null makes
     * onCreateView throw.
     */
    public final Function3 bindingInflater;

    /**
     * Set in onViewCreated so onDestroyView can find the same activity and listener to unregister.
     */
    public FragmentRefs insetsListener;
    public boolean insetsReady;

    public static final int DEFAULT_ID = 0;

    // Interface with inheritors ============================

    /** Binding layout initializer */
    public BaseInsetsFragment(@NonNull Function3 bindingInflater) {
        this.bindingInflater = bindingInflater;
        new Rect();
    }

    /** Apply insets to current content view */
    public final void applyInsets(@NonNull Rect values) {

        Intrinsics.checkNotNullParameter(values, "insets");
        Logger2.INSTANCE.log("onReceiveInsets " + values);

        // Each missing piece ends the method silently: no id from the subclass, no view created
        // yet, or no child with that id. Insets that arrive before the view exists are therefore
        // ignored here, and onViewCreated reapplies them later from the host view model.
        Number resId = this.getContentViewId();
        if (resId == null) {
            return;
        }

        int resId2 = resId.intValue();

        View contentView = this.getView();
        if (contentView == null) {
            return;
        }

        View foundView = contentView.findViewById(resId2);
        if (foundView == null) {
            return;
        }

        int val3 = values.top;
        int val4 = values.bottom;

        // Only top and bottom are replaced, and left and right padding stay as they were. Insets
        // with top 48 and bottom 96 set the padding to (left, 48, right, 96) outright instead of
        // adding to the old values, so repeated calls do not accumulate.
        foundView.setPadding(
            foundView.getPaddingLeft(),
            val3,
            foundView.getPaddingRight(),
            val4);
    }

    /** Interface with inheritors - screen name string */
    public abstract @NonNull String getScreenName();

    /** Interface with inheritors - id of the view that gets the inset padding */
    public @Nullable abstract Integer getContentViewId();

    /**
     * Does nothing by default; subclasses override it to react to the keyboard-open signal wired
     * up in onViewCreated.
     */
    public void onBeforeInsets() {}

    public void onAfterInsets() {}

    // Life cycle ======================================

    @Override
    public final @Nullable View onCreateView(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        @Nullable Bundle bundle) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // Passing FALSE keeps the inflated root unattached, because the fragment manager adds the
        // returned view to the container itself.
        @Nullable
        Object response = bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);

        this.binding = (ViewBinding) response;

        ViewBinding result = this.binding;

        if (result == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            return result.getRoot();
        }
    }

    @Override
    public void onDestroyView() {
        // Remove layout listener
        FragmentRefs inListener = this.insetsListener;

        if(inListener != null) {
            // Either reference may already be empty, so the listener is removed only when both the
            // activity and the listener are still available. Both references are cleared in every
            // case.
            Reference activityReference = inListener.activityRef;
            Reference layoutReference = inListener.listenerRef;
            Activity activity = (Activity) activityReference.get();
            ViewTreeObserver.OnGlobalLayoutListener userListener = (ViewTreeObserver.OnGlobalLayoutListener) layoutReference.get();

            if(activity != null && userListener != null) {
                View contentView = activity.findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(contentView, "activity.findViewById(android.R.id.content)");
                View rootView = ((ViewGroup) contentView).getRootView();
                Intrinsics.checkNotNullExpressionValue(rootView, "getContentRoot(activity).rootView");
                // This must be the observer of the same root view used in onViewCreated. Otherwise
                // the listener stays registered and keeps calling hooks on a destroyed view.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(userListener);
            }

            activityReference.clear();
            layoutReference.clear();
        }

        // Cancel the pending runnable
        HideRunner msg = this.hideRunner;
        Runnable s = msg.runnable;
        if(s != null) {
            Handler handler = msg.handler;
            handler.removeCallbacks(s);
            msg.runnable = null;
        }

        super.onDestroyView();

        // Cleared after super so the dead view hierarchy is not kept alive while the fragment
        // instance itself survives, for example on the back stack.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Screen start is reported only while attached to an activity. Analytics is skipped
        // entirely when EventReporter.system is null.
        FragmentActivity activity = getActivity();
        if(activity == null)
            return;

        String name = this.getScreenName();
        Intrinsics.checkNotNullParameter(name, "name");
        CompositeAnalytics h = EventReporter.system;
        if(h != null)
            h.onScreenStart(activity, name);
    }

    @Override
    public final void onStop() {
        // The end event is sent before super.onStop, mirroring onStart, which reports after
        // super.onStart.
        String name = this.getScreenName();
        Intrinsics.checkNotNullParameter(name, "name");
        CompositeAnalytics h = EventReporter.system;
        if(h != null)
            h.onScreenEnd(name);

        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        FragmentActivity activity = requireActivity();

        // Listener ===========================

        // The keyboard opening calls onBeforeInsets, its closing onAfterInsets.
        Function1<Boolean, Unit> keyboardListener = isOpen -> {
            if (isOpen) {
                onBeforeInsets();
            } else {
                onAfterInsets();
            }
            return Unit.INSTANCE;
        };

        if (activity == null) {
            throw new NullPointerException("Parameter:activity must not be null");
        }

        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");

        // Masks the adjust bits and compares them with ADJUST_NOTHING (0x30). ADJUST_RESIZE (0x10)
        // gives 0x10 and ADJUST_PAN (0x20) gives 0x20, and both pass. ADJUST_NOTHING gives 0x30
        // and throws, because the window would never resize and the layout listener could not
        // detect the keyboard.
        boolean softKeyboardSet = (window.getAttributes().softInputMode
                & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
                & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;

        if (!softKeyboardSet) {
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized".toString());
        } else {
            View contentView = activity.findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(contentView, "activity.findViewById(android.R.id.content)");
            View rootView = ((ViewGroup) contentView).getRootView();
            Intrinsics.checkNotNullExpressionValue(rootView, "getContentRoot(activity).rootView");


            // Root layout listener
            ViewTreeObserver.OnGlobalLayoutListener layoutListener =
                new GlobalLayoutListener(activity, keyboardListener);


            // The listener goes on the root view's observer, the same root that onDestroyView
            // looks up again through android.R.id.content.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            this.insetsListener = new FragmentRefs(activity, layoutListener);
        }

        // Executing  =================================

        FragmentActivity parentActivity = this.getActivity();
        ActivityHost activityHost = null;

        // Stored insets come only from an ActivityHost, and the host is then cast to MainActivity,
        // so any other ActivityHost implementation throws ClassCastException here.
        if (parentActivity instanceof ActivityHost) {
            activityHost = (ActivityHost) parentActivity;
        }

        if(activityHost != null) {
            Rect viewRect = ((MainActivity) activityHost).getViewModel().insetsRect;

            // A null rect means the host has not received insets yet; padding is then left
            // untouched until applyInsets is called again.
            if(viewRect != null) {
                applyInsets(viewRect);
            }
        }
    }

    /**
     * Shorthand that enables the retry button and uses the shared failure action.
     */
    public static void runWithRetry(BaseInsetsFragment fragment, ListAction action) {
        fragment.checkInternetAndRun(true, action, SharedActions.FAILURE_ACTION);
    }

    public final void checkInternetAndRun(boolean showRetry, Function0 actionOnSuccess, Function0 actionOnFailure) {

        Intrinsics.checkNotNullParameter(actionOnSuccess, "actionOnSuccess");
        Intrinsics.checkNotNullParameter(actionOnFailure, "actionOnFailure");

        Context context = this.getContext();

        // A fragment without a context is treated as offline.
        boolean hasConnection = context != null
                                && NetworkState.isNetworkAvailable(context);

        if (hasConnection) {
            actionOnSuccess.invoke();
        } else {
            View seemsRootView = this.getView();

            // When offline with no view, neither action runs and no snackbar appears. With a view,
            // the failure action runs first and the snackbar is shown after it.
            if (seemsRootView != null) {
                actionOnFailure.invoke();
                Snackbar snackbar = new Snackbar(seemsRootView, null);
                snackbar.setMessageResId(R.string.internet_unavailable);

                if (showRetry) {
                    // The retry action repeats this whole check with the same arguments. Each tap
                    // re-tests connectivity and, if still offline, runs onFailure again and shows
                    // a fresh snackbar.
                    snackbar.action = new NetworkRetryAction(this, showRetry, actionOnSuccess, actionOnFailure);
                }

                snackbar.show();
            }
        }
    }
}
