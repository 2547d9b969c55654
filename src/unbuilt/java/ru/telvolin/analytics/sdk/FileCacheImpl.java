package ru.telvolin.analytics.sdk;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.telvolin.analytics.sdk.logger.Logger;

/**
 * Crash reports are files directly inside the app files directory. Their names are checked against
 * the mtsa-crash-reports marker.
 */
public final class FileCacheImpl implements FileCache {
    public final Context context;
    public final TimeSource timeSource;
    public final CrashConfiguration retentionLimits;

    public FileCacheImpl(Context context, SystemTimeProvider timeSource) {
        h8.n_2.f(context, "context");
        h8.n_2.f(timeSource, "timeSource");
        this.context = context;
        this.timeSource = timeSource;
        this.retentionLimits = new CrashConfiguration(0, 31);
    }

    /**
     * Never throws. A missing file or any failure gives false, and failures are logged.
     */
    public static boolean deleteFileSafely(File file) {
        Object result;
        try {
            t7.m_2.a_2 companion = t7.m_2.b;
            boolean deleteRes = false;
            if (file.exists()) {
                deleteRes = file.delete();
                Logger.Companion.v("y", "Delete file:" + file.getName() + ", res:" + deleteRes);
            } else {
                Logger.Companion.d("y", "Delete not existed file:" + file.getName());
            }
            result = deleteRes;
        } catch (Throwable th) {
            t7.m_2.a_2 companion = t7.m_2.b;
            result = n5.d1_2.g(th);
        }
        Throwable error = t7.m_2.a(result);
        if (error != null) {
            Logger.Companion.e("y", "Fail to delete file:" + file.getName(), error);
        }
        return (Boolean) (result instanceof t7.n_2 ? Boolean.FALSE : result);
    }

    @Override
    public ArrayList readFiles() {
        List<File> files = listCrashReportFiles();
        ArrayList crashes = null;
        if (files != null) {
            crashes = new ArrayList();
            for (File file : files) {
                CachedCrash it = readFile(file);
                if (it != null) {
                    crashes.add(it);
                }
            }
        }
        ArrayList res = crashes;
        if (res == null || res.isEmpty()) {
            res = null;
        }
        if (res == null) {
            Logger.Companion.v("y", "Has no files");
        }
        return res;
    }

    /**
     * A file is expired when it was last modified before now minus the keep period. For example,
     * with now = 10,000 and a period of 3,000, anything modified before 7,000 is expired.
     */
    public final boolean isFileExpired(File file) {
        Object result;
        try {
            t7.m_2.a_2 companion = t7.m_2.b;
            // File.lastModified returns 0 for a file that no longer exists, so such a file counts
            // as expired whenever now is past the keep period.
            long lastModified = file.lastModified();
            boolean res = lastModified < this.timeSource.getTimeMillis() - this.retentionLimits.getKeepFilesPeriod();
            Logger.Companion.d("y", "Is file expired:" + res + ", date:" + new Date(lastModified));
            result = res;
        } catch (Throwable th) {
            t7.m_2.a_2 companion = t7.m_2.b;
            result = n5.d1_2.g(th);
        }
        // If the check itself fails, the result is false, so the file is kept.
        return (Boolean) (result instanceof t7.n_2 ? Boolean.FALSE : result);
    }

    @Override
    public Boolean deleteFile(String fileName) {
        return deleteFileSafely(new File(this.context.getFilesDir(), fileName));
    }

    /**
     * Reads the whole file as text and parses it. A failure to open or read gives null instead of
     * an exception.
     */
    public static CachedCrash readFile(File file) {
        String logHeader = "y";
        Logger.Companion.d(logHeader, g5.k_2.i("Read from file:", file.getName(), " begin"));
        Object readerResult;
        try {
            t7.m_2.a_2 companion = t7.m_2.b;
            readerResult = new BufferedReader(new FileReader(file));
        } catch (Throwable th) {
            t7.m_2.a_2 companion = t7.m_2.b;
            readerResult = n5.d1_2.g(th);
        }
        Throwable readerError = t7.m_2.a(readerResult);
        if (readerError != null) {
            Logger.Companion.e(logHeader, "Fail to create BR", readerError);
        }
        boolean readerFailed = readerResult instanceof t7.n_2;
        if (!readerFailed) {
            Logger.Companion.d(logHeader, "BR created");
        }
        BufferedReader br = (BufferedReader) (readerFailed ? null : readerResult);
        Object textResult;
        if (br != null) {
            try {
                textResult = e8.p_2.c(br);
            } catch (Throwable th) {
                t7.m_2.a_2 companion = t7.m_2.b;
                textResult = n5.d1_2.g(th);
            }
        } else {
            textResult = null;
        }
        Throwable textError = t7.m_2.a(textResult);
        if (textError != null) {
            Logger.Companion.e(logHeader, "Reading from file failed", textError);
        }
        boolean textFailed = textResult instanceof t7.n_2;
        if (!textFailed) {
            Logger.Companion.d(logHeader, "Reading from file successful");
        }
        // The reader is closed whether or not reading succeeded. An IOException from close
        // propagates unchecked to the caller.
        if (br != null) {
            try {
                br.close();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
        // data is null when either the reader could not be created or reading failed.
        String data = (String) (textFailed ? null : textResult);
        Logger.Companion.d(logHeader, g5.k_2.h("Read from file complete, data:", data));
        CachedCrash crash = null;
        if (data != null) {
            String name = file.getName();
            h8.n_2.e(name, "name");
            crash = CrashRecordParser.parseRawCrash(data, name);
        }
        return crash;
    }

    /**
     * Lists crash files in comparator order and deletes those past the limits. It returns the
     * survivors, or null when the directory cannot be listed.
     */
    public final List<File> listCrashReportFiles() {
        Object fileList;
        try {
            t7.m_2.a_2 companion = t7.m_2.b;
            // listFiles returns null when the directory cannot be read. That null leads to a null
            // result.
            fileList = this.context.getFilesDir().listFiles();
        } catch (Throwable th) {
            t7.m_2.a_2 companion = t7.m_2.b;
            fileList = n5.d1_2.g(th);
        }
        Throwable error = t7.m_2.a(fileList);
        if (error != null) {
            Logger.Companion.e("y", "File access error", error);
        }
        List result = null;
        File[] fileArr = (File[]) (fileList instanceof t7.n_2 ? null : fileList);
        ArrayList<File> crashes;
        if (fileArr != null) {
            crashes = new ArrayList<>();
            for (File it : fileArr) {
                boolean isCrashReport;
                if (it.exists()) {
                    String name = it.getName();
                    h8.n_2.e(name, "it.name");
                    isCrashReport = o8.b0_2.r(name, "mtsa-crash-reports", false);
                } else {
                    isCrashReport = false;
                }
                if (isCrashReport) {
                    crashes.add(it);
                }
            }
        } else {
            crashes = null;
        }
        if (crashes != null) {
            // Limits apply by position in this order. For example, with amount 10 and
            // non-removable 2: positions 0–1 are always kept, positions 2–9 are deleted only if
            // expired, and positions 10 and up are always deleted.
            Iterable sorted = u7.b0_2.w(crashes, new FileTimeComparator<>());
            if (sorted != null) {
                ArrayList mapped = new ArrayList<>(u7.t_2.f(sorted, 10));
                int index = 0;
                for (Object item : sorted) {
                    int next = index + 1;
                    // index can only be negative after int overflow of the counter.
                    if (index < 0) {
                        u7.s_2.e();
                        throw null;
                    }
                    File file = (File) item;
                    if (index >= retentionLimits.getAmountOfFiles()) {
                        Logger.Companion.v("y", g5.k_2.f("To much files, i:", index));
                        deleteFileSafely(file);
                        // A deleted file is stored as null in its slot, so it is not returned as a
                        // survivor.
                        file = null;
                    } else if (index >= retentionLimits.getNonRemovableExpiredFiles() && isFileExpired(file)) {
                        deleteFileSafely(file);
                        file = null;
                    }
                    mapped.add(file);
                    index = next;
                }
                result = u7.b0_2.k(mapped);
            }
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original checked exception is thrown unchanged. The return
        // type only lets callers write "throw".
        throw (T) thrown;
    }
}
