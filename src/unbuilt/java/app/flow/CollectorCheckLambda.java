/*
 * Two-argument callback whose behaviour is fixed by kind at construction. Kind 0 is one fold step
 * over an emission's coroutine context. It checks each element against the SafeCollector's collect
 * context and counts matches. For the Job it requires the emitting job to sit below the collecting
 * job through scope coroutines only, and throws IllegalStateException otherwise. Any other kind
 * acts as a fragment result listener on an InstallerFragment and shows a connection-error snackbar
 * for the EventsSendingError key.
 */
package app.flow;

import android.os.Bundle;
import android.view.View;

import app.coroutines.CoroutineKey;
import app.installer.InstallerFragment;
import app.installer.InstallerStateAction;
import app.ui2.SnackbarBuilder;
import coroutinecontext.ContextKey;
import eventloop.ChildHandle;
import eventloop.Job;
import jvm.Intrinsics;
import jvm.Lambda;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;

import ru.telvolin.installer.apps.R;

public final class CollectorCheckLambda extends Lambda implements Function2 {
	public final int kind;
	public final Object capturedInstance;

	public CollectorCheckLambda(Object obj, int kind) {
		super(2);
		this.kind = kind;
		this.capturedInstance = obj;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0: {
				// Counts context elements matching the collector's context; Integer.MIN_VALUE marks a mismatch.
				int intValue = ((Number) obj).intValue();
				CoroutineContext.Element element = (CoroutineContext.Element) obj2;
				ContextKey key = element.getKey();
				CoroutineContext.Element collectElement = ((SafeCollector) this.capturedInstance).collectContext.get(key);
				// Identity is too strict for the Job, because a scope coroutine started inside the
				// collector has its own job. The emitting job is therefore accepted when it sits
				// below the collecting job.
				if (key == CoroutineKey.JOB_KEY) {
					Job collectJob = (Job) collectElement;
					Job emissionParent = null;
					Job job = (Job) element;
					// Walk up through scope coroutines to the job that actually emits.
					while (job != null) {
						// The walk stops at the collecting job or at the first job that is not a
						// ScopeCoroutine. A scope with no handle ends the walk and leaves
						// emissionParent null.
						if (job == collectJob || !(job instanceof ScopeCoroutine)) {
							emissionParent = job;
							break;
						}
						ChildHandle handle = ((ScopeCoroutine) job).y();
						if (handle != null) {
							job = handle.getParent();
							continue;
						}
						job = null;
					}
					if (emissionParent != collectJob) {
						throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
					}
					// The job element adds to the count only when the collect context has a job at
					// all.
					return collectJob != null ? intValue + 1 : intValue;
				}
				// Elements are compared by identity, so an equal but distinct instance counts as a
				// mismatch.
				return element != collectElement ? Integer.MIN_VALUE : intValue + 1;
			}
			default: {
				String requestKey = (String) obj;
				Bundle bundle = (Bundle) obj2;
				Intrinsics.checkNotNullParameter(requestKey, "requestKey");
				Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
				// Other request keys do nothing, and the bundle is never read.
				if (Intrinsics.areEqual(requestKey, "EventsSendingError")) {
					InstallerFragment installerFragment = (InstallerFragment) this.capturedInstance;
					View requireView = installerFragment.requireView();
					Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
					SnackbarBuilder builder = new SnackbarBuilder(requireView, null, 2046);
					builder.iconRes = R.drawable.ic_snackbar_error;
					builder.setTitle(R.string.connection_unavailable_title);
					builder.description = builder.view.getContext().getString(R.string.connection_unavailable_details);
					builder.actionLabelRes = R.string.connection_unavailable_action_label;
					builder.onAction = new InstallerStateAction(installerFragment, 4);
					builder.show();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
