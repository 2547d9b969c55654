package app.fragment.commands;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import f3.FragmentCreator;

import ru.telvolin.sso.sms.QYGDUHEQRR;

/**
 * Supplies a fragment to a screen and hands activity results for it to the SMS handler.
 */
public final class ActivityResultForwarder implements FragmentCreator, ActivityResultCallback {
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
     * The argument is cast without a check, so anything other than an ActivityResult throws
     * ClassCastException.
     */
    @Override
    public final void onActivityResult(Object obj) {
        QYGDUHEQRR.HISPj7KHQ7(this.fragment, (ActivityResult) obj);
    }
}
