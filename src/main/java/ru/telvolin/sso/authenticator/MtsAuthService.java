package ru.telvolin.sso.authenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Bound by the system account framework for the SDK's account type "ru.telvolin.app".
 */
public final class MtsAuthService extends Service {
    private SsoAccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new SsoAccountAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
