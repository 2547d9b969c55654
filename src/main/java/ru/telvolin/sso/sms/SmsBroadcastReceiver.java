/*
 * Narrows broadcasts down to a successful SMS retrieval and passes its consent intent to the
 * callback given at construction. A different action, missing extras, a missing or non-success
 * status, or a missing consent intent ends the call without invoking the callback.
 */
package ru.telvolin.sso.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the SMS User Consent broadcast and hands its consent intent on, when the status is success.
 */
public final class SmsBroadcastReceiver extends BroadcastReceiver {
    private final Function1<Intent, Unit> onConsentIntent;

    public SmsBroadcastReceiver(Function1<Intent, Unit> onConsentIntent) {
        this.onConsentIntent = onConsentIntent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        // Extras may be null, so the status is read only when they exist; a null status returns
        // below.
        Status status = extras != null ? (Status) extras.get(SmsRetriever.EXTRA_STATUS) : null;
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        // Here extras is non-null, because a null bundle gives a null status, which already
        // returned.
        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
        if (consentIntent != null) {
            onConsentIntent.invoke(consentIntent);
        }
    }
}
