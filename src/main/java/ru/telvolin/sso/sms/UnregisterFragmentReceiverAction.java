/*
 * Removes the stored receiver from the fragment's host activity, or does nothing when none is
 * stored. requireActivity throws when the fragment is detached at invoke time. The field is left
 * for the caller to clear.
 */
package ru.telvolin.sso.sms;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterFragmentReceiverAction extends Lambda<Unit> implements Function0<Unit>
{

    public final Fragment fragment;

    public UnregisterFragmentReceiverAction(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        SmsBroadcastReceiver smsReceiver = SmsConsentManager.getReceiver();
        if (smsReceiver != null) {
            this.fragment.requireActivity().unregisterReceiver(smsReceiver);
        }

        return Unit.INSTANCE;
    }

}
