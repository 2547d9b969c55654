/*
 * Keeps crash reports as files in the app's private files directory, reads them back and prunes
 * them. readFiles first calls listCrashReportFiles, which selects files with the report suffix and
 * sorts them newest first. That call then deletes files past the count limit, and expired files
 * beyond the protected newest ones. readFiles then parses each surviving file with readFile. Each
 * file operation catches its own failures, logs them and falls back to null or false instead of
 * throwing.
 */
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

public final class FileCacheImpl implements FileCache {
    public final Context context;
    public final TimeSource timeSource;
    /**
     * Supplies the limits read by listCrashReportFiles and isFileExpired: the maximum file count,
     * how many of the newest files are never removed for age, and the keep period that is
     * subtracted from the current time in milliseconds.
     */
    public final CrashConfiguration retentionLimits;

    public FileCacheImpl(Context context, SystemTimeProvider timeSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeSource, "timeSource");
        this.context = context;
        this.timeSource = timeSource;
        this.retentionLimits = new CrashConfiguration(0, 31);
    }

    /**
     * Returns true only when the file existed and File.delete succeeded. A missing file, a failed
     * delete or any thrown error all yield false, and the error is logged rather than rethrown.
     */
    public static boolean deleteFileSafely(File file) {
        Object result;
        try {
            boolean deleteRes = false;
            if (file.exists()) {
                deleteRes = file.delete();
                Logger.Companion.v("y", "Delete file:" + file.getName() + ", res:" + deleteRes);
            } else {
                Logger.Companion.d("y", "Delete not existed file:" + file.getName());
            }
            result = deleteRes;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            Logger.Companion.e("y", "Fail to delete file:" + file.getName(), error);
        }
        return (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
    }

    @Override
    public ArrayList readFiles() {
        // Listing also deletes surplus and expired files, so every readFiles call prunes the
        // directory as a side effect.
        List<File> files = listCrashReportFiles();
        ArrayList crashes = null;
        if (files != null) {
            crashes = new ArrayList();
            for (File file : files) {
                CachedCrash it = readFile(file);
                // Files that cannot be opened, read or parsed are skipped rather than failing the
                // whole batch.
                if (it != null) {
                    crashes.add(it);
                }
            }
        }
        ArrayList res = crashes;
        // An empty list becomes null, so callers see null both when the directory cannot be listed
        // and when no report could be read.
        if (res == null || res.isEmpty()) {
            res = null;
        }
        if (res == null) {
            Logger.Companion.v("y", "Has no files");
        }
        return res;
    }

    public final boolean isFileExpired(File file) {
        Object result;
        try {
            long lastModified = file.lastModified();
            // A file is expired when it was modified before now minus the keep period. With now
            // 100000 and a period of 60000 the cutoff is 40000, so a file stamped 30000 is expired
            // and one stamped 50000 is not. File.lastModified returns 0 for a missing file, which
            // counts as expired.
            boolean res = lastModified < this.timeSource.getTimeMillis() - this.retentionLimits.getKeepFilesPeriod();
            Logger.Companion.d("y", "Is file expired:" + res + ", date:" + new Date(lastModified));
            result = res;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // Any error yields false, so a file whose age cannot be checked is kept.
        return (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
    }

    @Override
    public Boolean deleteFile(String fileName) {
        // The name is resolved against the app's files directory, the same directory that
        // listCrashReportFiles scans.
        return deleteFileSafely(new File(this.context.getFilesDir(), fileName));
    }

    public static CachedCrash readFile(File file) {
        String logHeader = "y";
        Logger.Companion.d(logHeader, "Read from file:" + file.getName() + " begin");
        Object readerResult;
        try {
            readerResult = new BufferedReader(new FileReader(file));
        } catch (Throwable th) {
            readerResult = kotlin.ResultKt.createFailure(th);
        }
        Throwable readerError = (readerResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) readerResult).exception : null);
        if (readerError != null) {
            Logger.Companion.e(logHeader, "Fail to create BR", readerError);
        }
        boolean readerFailed = readerResult instanceof kotlin.Result.Failure;
        if (!readerFailed) {
            Logger.Companion.d(logHeader, "BR created");
        }
        // A failed open leaves br null, which skips reading and closing and makes the method
        // return null.
        BufferedReader br = (BufferedReader) (readerFailed ? null : readerResult);
        Object textResult;
        if (br != null) {
            try {
                textResult = kotlin.io.TextStreamsKt.readText(br);
            } catch (Throwable th) {
                textResult = kotlin.ResultKt.createFailure(th);
            }
        } else {
            textResult = null;
        }
        Throwable textError = (textResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) textResult).exception : null);
        if (textError != null) {
            Logger.Companion.e(logHeader, "Reading from file failed", textError);
        }
        boolean textFailed = textResult instanceof kotlin.Result.Failure;
        if (!textFailed) {
            Logger.Companion.d(logHeader, "Reading from file successful");
        }
        // Closing happens after the read whether or not the read succeeded. An IOException from
        // close is rethrown unchecked, so unlike open and read failures it propagates out of
        // readFile and readFiles.
        if (br != null) {
            try {
                br.close();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
        String data = (String) (textFailed ? null : textResult);
        Logger.Companion.d(logHeader, "Read from file complete, data:" + data);
        CachedCrash crash = null;
        // Only text that was read successfully is parsed, and the file name is passed to the
        // parser with it.
        if (data != null) {
            String name = file.getName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "name");
            crash = CrashRecordParser.parseRawCrash(data, name);
        }
        return crash;
    }

    public final List<File> listCrashReportFiles() {
        Object fileList;
        try {
            // File.listFiles returns null when the directory cannot be read, which also ends in a
            // null result.
            fileList = this.context.getFilesDir().listFiles();
        } catch (Throwable th) {
            fileList = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = (fileList instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) fileList).exception : null);
        if (error != null) {
            Logger.Companion.e("y", "File access error", error);
        }
        List result = null;
        File[] fileArr = (File[]) (fileList instanceof kotlin.Result.Failure ? null : fileList);
        ArrayList<File> crashes;
        if (fileArr != null) {
            crashes = new ArrayList<>();
            for (File it : fileArr) {
                boolean isCrashReport;
                if (it.exists()) {
                    String name = it.getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "it.name");
                    // The suffix match is case-sensitive, and files that vanished between listing
                    // and this check are dropped.
                    isCrashReport = kotlin.text.StringsKt.endsWith(name, "mtsa-crash-reports", false);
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
            // Sorting newest first means the index below counts how many newer reports come before
            // each file.
            Iterable sorted = kotlin.collections.CollectionsKt.sortedWith(crashes, new FileTimeComparator<>());
            if (sorted != null) {
                ArrayList mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));
                int index = 0;
                for (Object item : sorted) {
                    int next = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    File file = (File) item;
                    // With, say, a count limit of 3 and a protected head of 1 over five files,
                    // indices 3 and 4 are deleted outright. Index 0 is kept whatever its age, and
                    // indices 1 and 2 are deleted only if expired.
                    if (index >= retentionLimits.getAmountOfFiles()) {
                        Logger.Companion.v("y", "To much files, i:" + index);
                        deleteFileSafely(file);
                        // A file chosen for deletion is dropped from the result even when the
                        // delete itself failed.
                        file = null;
                    } else if (index >= retentionLimits.getNonRemovableExpiredFiles() && isFileExpired(file)) {
                        deleteFileSafely(file);
                        file = null;
                    }
                    mapped.add(file);
                    index = next;
                }
                // The files that survive keep their newest-first order.
                result = kotlin.collections.CollectionsKt.filterNotNull(mapped);
            }
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
