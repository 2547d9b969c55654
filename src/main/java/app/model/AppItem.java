/*
 * Immutable record of one installable app for a list: identity, display text, icon, download
 * progress, promotion state and version. The constructor rejects null for six required strings and
 * stores the other references unchecked. copy$default builds a changed item from an old one.
 * equals, hashCode and toString all walk the same fourteen fields in declaration order, so equal
 * items hash alike.
 */
package app.model;

import android.graphics.Bitmap;


import kotlin.jvm.internal.Intrinsics;


public final class AppItem {
    public final String packageName;
    public final String name;
    public final String description;
    public final String url;
    /**
     * Optional; a null icon hashes as 0 and prints as null.
     */
    public final Bitmap icon;
    /**
     * The constructor does not check it, but hashCode dereferences it, so hashing needs a non-null
     * state; copy$default rejects null here.
     */
    public final AppState state;
    public final String apkFilePath;
    /**
     * Plain long: equals compares it with ==, and hashCode folds its two 32-bit halves.
     */
    public final long downloadId;
    /**
     * Boxed and nullable, so null is not equal to 0f in equals, and a null value hashes as 0.
     */
    public final Float downloadSpeed;
    public final Float downloadProgress;
    /**
     * Nullable; it is compared through its own equals, for example a PromoLink or PromoNone.NONE.
     */
    public final ItemState promoState;
    public final String folder;
    public final long versionCode;
    public final String versionName;

    /**
     * The six null checks run in parameter order, so the first null argument is the one named in
     * the exception.
     */
    public AppItem(String packageName, String name, String description, String url, Bitmap icon, AppState state, String apkFilePath, long downloadId, Float downloadSpeed, Float downloadProgress, ItemState promoState, String folder, long versionCode, String versionName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(apkFilePath, "apkFilePath");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        this.packageName = packageName;
        this.name = name;
        this.description = description;
        this.url = url;
        this.icon = icon;
        this.state = state;
        this.apkFilePath = apkFilePath;
        this.downloadId = downloadId;
        this.downloadSpeed = downloadSpeed;
        this.downloadProgress = downloadProgress;
        this.promoState = promoState;
        this.folder = folder;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    // Fields whose bit is set in the mask are taken from appItem
    public static AppItem copy$default(AppItem appItem, AppState appState, long downloadId, Float downloadSpeed, Float downloadProgress, ItemState promoState, int mask) {
        // Bits: 1 packageName, 2 name, 4 description, 8 url, 16 icon, 32 state, 64 apkFilePath,
        // 128 downloadId, 256 downloadSpeed, 512 downloadProgress, 1024 promoState, 2048 folder,
        // 4096 versionCode, 8192 versionName. A clear bit takes the matching argument for the five
        // fields that have one, and null or 0 for the rest.
        String newPackageName;
        String newName;
        String newDescription;
        String newUrl;
        Bitmap newIcon;
        AppState newState;
        String newApkFilePath;
        long newDownloadId;
        Float newDownloadSpeed;
        Float newDownloadProgress;
        ItemState newPromoState;
        String newFolder;
        long newVersionCode;
        String newVersionName;
        // Example: to change only state and downloadProgress, pass 16383 (all fourteen bits) minus
        // 32 and 512, which is 15839; every other field then comes from appItem.
        if ((mask & 1) != 0) {
            newPackageName = appItem.packageName;
        } else {
            // This field has no argument, so a clear bit gives null, which the checks below
            // reject; callers must keep bits 1, 2, 4, 8, 64 and 8192 set.
            newPackageName = null;
        }
        if ((mask & 2) != 0) {
            newName = appItem.name;
        } else {
            newName = null;
        }
        if ((mask & 4) != 0) {
            newDescription = appItem.description;
        } else {
            newDescription = null;
        }
        if ((mask & 8) != 0) {
            newUrl = appItem.url;
        } else {
            newUrl = null;
        }
        if ((mask & 16) != 0) {
            newIcon = appItem.icon;
        } else {
            // The icon and folder can be cleared to null this way without failing any check.
            newIcon = null;
        }
        if ((mask & 32) != 0) {
            newState = appItem.state;
        } else {
            // Clearing bit 32 uses appState instead, which must then be non-null.
            newState = appState;
        }
        if ((mask & 64) != 0) {
            newApkFilePath = appItem.apkFilePath;
        } else {
            newApkFilePath = null;
        }
        if ((mask & 128) != 0) {
            newDownloadId = appItem.downloadId;
        } else {
            newDownloadId = downloadId;
        }
        if ((mask & 256) != 0) {
            newDownloadSpeed = appItem.downloadSpeed;
        } else {
            newDownloadSpeed = downloadSpeed;
        }
        if ((mask & 512) != 0) {
            newDownloadProgress = appItem.downloadProgress;
        } else {
            newDownloadProgress = downloadProgress;
        }
        if ((mask & 1024) != 0) {
            newPromoState = appItem.promoState;
        } else {
            newPromoState = promoState;
        }
        if ((mask & 2048) != 0) {
            newFolder = appItem.folder;
        } else {
            newFolder = null;
        }
        if ((mask & 4096) != 0) {
            newVersionCode = appItem.versionCode;
        } else {
            // A clear bit resets versionCode to 0 rather than keeping the old one.
            newVersionCode = 0;
        }
        if ((mask & 8192) != 0) {
            newVersionName = appItem.versionName;
        } else {
            newVersionName = null;
        }
        appItem.getClass();
        // These checks repeat the constructor's and add state, so a bad mask fails here with the
        // field's name before any object is built.
        Intrinsics.checkNotNullParameter(newPackageName, "packageName");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newDescription, "description");
        Intrinsics.checkNotNullParameter(newUrl, "url");
        Intrinsics.checkNotNullParameter(newState, "state");
        Intrinsics.checkNotNullParameter(newApkFilePath, "apkFilePath");
        Intrinsics.checkNotNullParameter(newVersionName, "versionName");
        return new AppItem(newPackageName, newName, newDescription, newUrl, newIcon, newState, newApkFilePath, newDownloadId, newDownloadSpeed, newDownloadProgress, newPromoState, newFolder, newVersionCode, newVersionName);
    }

    /**
     * Returns false at the first field that differs. State and the two longs are compared with ==,
     * and every other field is compared null-safely through equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppItem)) {
            return false;
        }
        AppItem otherItem = (AppItem) other;
        String otherPackageName = otherItem.packageName;
        if (!Intrinsics.areEqual(this.packageName, otherPackageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, otherItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, otherItem.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, otherItem.icon)) {
            return false;
        }
        if (this.state != otherItem.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apkFilePath, otherItem.apkFilePath)) {
            return false;
        }
        if (this.downloadId != otherItem.downloadId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadSpeed, otherItem.downloadSpeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadProgress, otherItem.downloadProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promoState, otherItem.promoState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, otherItem.folder)) {
            return false;
        }
        if (this.versionCode != otherItem.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, otherItem.versionName)) {
            return false;
        }
        return true;
    }

    /**
     * Builds data-class style text such as AppItem(packageName=…, …, versionName=…), printing null
     * fields as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppItem(packageName=");
        sb.append(this.packageName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", apkFilePath=");
        sb.append(this.apkFilePath);
        sb.append(", downloadId=");
        sb.append(this.downloadId);
        sb.append(", downloadSpeed=");
        sb.append(this.downloadSpeed);
        sb.append(", downloadProgress=");
        sb.append(this.downloadProgress);
        sb.append(", promoState=");
        sb.append(this.promoState);
        sb.append(", folder=");
        sb.append(this.folder);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        return sb.append(this.versionName).append(')').toString();
    }

    /**
     * A multiply-by-31 chain over the same fields as equals, in the same order, so equal items
     * hash equally; each nullable field adds 0 when null.
     */
    @Override
    public final int hashCode() {
        int hash = this.packageName.hashCode() * 31;
        int nameHash = (hash + this.name.hashCode()) * 31;
        int descriptionHash = (nameHash + this.description.hashCode()) * 31;
        int urlHash = (descriptionHash + this.url.hashCode()) * 31;
        // folderHash stays 0 unless folder is non-null, and hash is reused to hold the icon's
        // hash.
        int folderHash = 0;
        Bitmap bitmap = this.icon;
        if (bitmap == null) {
            hash = 0;
        } else {
            hash = bitmap.hashCode();
        }
        int iconHash = (urlHash + hash) * 31;
        int stateHash = (this.state.hashCode() + iconHash) * 31;
        int apkPathHash = (stateHash + this.apkFilePath.hashCode()) * 31;
        long id = this.downloadId;
        // A long folds as (int)(v ^ (v >>> 32)); for downloadId 0x100000002 that is 1 ^ 2 = 3.
        int idHash = (apkPathHash + ((int) (id ^ (id >>> 32)))) * 31;
        int speedHash;
        Float speed = this.downloadSpeed;
        if (speed == null) {
            speedHash = 0;
        } else {
            speedHash = speed.hashCode();
        }
        int withSpeed = (idHash + speedHash) * 31;
        int progressHash;
        Float progress = this.downloadProgress;
        if (progress == null) {
            progressHash = 0;
        } else {
            progressHash = progress.hashCode();
        }
        int withProgress = (withSpeed + progressHash) * 31;
        int promoHash;
        ItemState promoState = this.promoState;
        if (promoState == null) {
            promoHash = 0;
        } else {
            promoHash = promoState.hashCode();
        }
        int withPromo = (withProgress + promoHash) * 31;
        String folder = this.folder;
        if (folder != null) {
            folderHash = folder.hashCode();
        }
        int withFolder = (withPromo + folderHash) * 31;
        long code = this.versionCode;
        return this.versionName.hashCode() + ((withFolder + ((int) (code ^ (code >>> 32)))) * 31);
    }
}
