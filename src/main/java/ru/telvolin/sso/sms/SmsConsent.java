/*
 * Declares the SMS consent API. It has factories that bind a result launcher to an activity, a
 * fragment or an existing launcher, and a setter for the code listener. It also has teardown per
 * activity or fragment, and a way to feed an activity result in by hand.
 */
package ru.telvolin.sso.sms;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

public interface SmsConsent {

    public interface SmsCodeListener {

        void deliverCode(String code);

        void release();

    }

    public ActivityResultSmsListener createForActivity(ComponentActivity activity);

    public ActivityResultSmsListener createForLauncher(ActivityResultLauncher<Intent> launcher);

    public ActivityResultSmsListener createForFragment(Fragment f);

    public void setSmsListener(SmsCodeListener listener);

    public void stopListening(Activity activity);

    public void stopListening(Fragment f);

    public void handleActivityResult(Activity activity, ActivityResult activityResult);

}
