package app.fragment.commands;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import ru.telvolin.sso.sms.SmsConsentManager;

/**
 * Supplies a fragment to a screen and hands activity results for it to the SMS handler.
 */
public final class ActivityResultForwarder implements Creator<FragmentFactory, Fragment>, ActivityResultCallback<ActivityResult> {
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;
    public final Fragment fragment;

    public ActivityResultForwarder(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The screen's fragment, the same instance on every call.
     */
    @Override
    public final Fragment create(FragmentFactory factory) {
        return this.fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        SmsConsentManager.handleFragmentLaunchResult(this.fragment, obj);
    }
}
