package ru.telvolin.sso.data.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.d0_2;
import androidx.work.e0_2;
import androidx.work.e_2;
import androidx.work.f_2;
import androidx.work.h0_2;
import androidx.work.i0_2;
import androidx.work.l_2;
import androidx.work.m_2;
import androidx.work.r_2;
import androidx.work.t_2;
import androidx.work.u_2;
import androidx.work.w_2;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import m1.k_2;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.network.tls.TLSProvider;

/**
 * Worker that runs the SSO sync use case on each scheduled run.
 */
public final class SSOSignSync extends Worker {
    public static final int VERSION = 0;
    public final Context context;

    public SSOSignSync(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
    }

    @Override
    public final u_2 doWork() {
        TLSProvider provider = SSOServiceLocator.tlsProvider;
        // The locator gets this worker's context before the sync use case is requested from it.
        SSOServiceLocator.init(context);
        try {
            SSOServiceLocator.getSyncUseCase().invoke();
            return new t_2(l_2.c);
        } catch (Exception e) {
            return new r_2();
        }
    }

    public static final class WorkScheduler {
        // enqueues a unique periodic sync every 4 hours that needs a connected network
        public static void schedule(Context context) {
            e_2 constraintsBuilder = new e_2();
            constraintsBuilder.a = w_2.CONNECTED;
            f_2 constraints = new f_2(constraintsBuilder);
            h0_2 requestBuilder = new d0_2(SSOSignSync.class, 4L, TimeUnit.HOURS);
            requestBuilder.c.j = constraints;
            i0_2 request = requestBuilder.a();
            k_2 workManager = k_2.j0(context);
            // The unique-work name keys this job; callers must reuse the same string to reach it.
            new m1.e_2(workManager, "SSO_SIGN_SYNC_WORK", m_2.KEEP,
                            Collections.singletonList((e0_2) request))
                    .w0();
        }
    }
}
