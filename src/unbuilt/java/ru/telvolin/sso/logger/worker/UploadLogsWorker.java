package ru.telvolin.sso.logger.worker;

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
import ru.telvolin.sso.logger.services.LogUploader;
import ru.telvolin.sso.network.tls.TLSProvider;

import app.shared.y0_2;

import t7.h_2;
import t7.i_2;

import v1.b_2;

public final class UploadLogsWorker extends Worker {
    public static final int DEFAULT_FLAGS = 0;
    public final h_2 logUploader = i_2.a(LogUploaderProvider.INSTANCE);

    @Override
    public final u_2 doWork() {
        TLSProvider provider = SSOServiceLocator.tlsProvider;
        // The context is set before logUploader is read, because that value comes from
        // SSOServiceLocator.
        SSOServiceLocator.setContext(getApplicationContext());
        // A successful upload and a failed upload return different result types.
        return ((LogUploader) logUploader.getValue()).uploadAll() ? new t_2(l_2.c) : new r_2();
    }

    public UploadLogsWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public static final class Scheduler {
        /**
         * Планирует периодическую (раз в час) загрузку логов при наличии сети.
         */
        public static void schedule(Context context) {
            e_2 constraintsBuilder = new e_2();
            // Work runs only while a network is connected.
            constraintsBuilder.a = w_2.CONNECTED;
            constraintsBuilder.b = true;
            f_2 constraints = new f_2(constraintsBuilder);
            // Periodic request with a one-hour interval, limited by the constraints built above.
            h0_2 requestBuilder = new d0_2(UploadLogsWorker.class, 1L, TimeUnit.HOURS);
            requestBuilder.c.j = constraints;
            i0_2 request = requestBuilder.a();
            e0_2 periodicRequest = (e0_2) request;
            k_2 workManager = k_2.j0(context);
            m_2 policy = m_2.KEEP;
            // A unique name with KEEP means that scheduling again leaves an already enqueued
            // request in place instead of replacing it.
            new m1.e_2(workManager, "UPLOAD_SSO_LOGS", policy, Collections.singletonList(periodicRequest)).w0();
        }

        public static void cancel(Context context) {
            k_2 workManager = k_2.j0(context);
            // Must use the same unique name as schedule, or the cancel will not match the periodic
            // work.
            b_2 cancelRunnable = new b_2(workManager, "UPLOAD_SSO_LOGS", true);
            ((y0_2) workManager.w).w(cancelRunnable);
        }
    }
}
