/*
 * Caches avatar bitmaps in a private SharedPreferences file as one JSON object that maps each URL
 * to a Base64 PNG string. saveAvatar reads the whole object, adds or replaces one entry and writes
 * it all back. getAvatar reads the object and decodes the entry for the URL, returning null when
 * anything is missing or fails.
 */
package ru.telvolin.sso.usecases;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.account.manager.AccountManager2;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;

public final class AvatarRepositoryImpl implements AvatarRepository {

    public final AccountManager2 accountManager;

    public final Context context;

    @Override // ru.telvolin.sso.usecases.AvatarRepository
    public Bitmap getAvatar(String url) {
        // Clears the "avatar" user data on the account manager on every read, before the cache is
        // looked up.
        this.accountManager.setUserData("avatar", null);
        // Mode 0 is Context.MODE_PRIVATE; the file and key names must match those used in
        // saveAvatar.
        SharedPreferences sp = this.context.getSharedPreferences("sso_sp_avatar", 0);
        String string = sp.getString("avatar", null);
        if (string == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(string);
            // JSONObject.get throws JSONException for an unknown url, which the catch turns into a
            // logged null return.
            String base64Bmp = json.get(url).toString();
            if (base64Bmp.length() == 0) {
                return null;
            }
            // Flag 0 is Base64.DEFAULT, matching the encoding in saveAvatar; decodeByteArray
            // returns null if the bytes are not an image.
            byte[] decode = Base64.decode(base64Bmp, 0);
            return BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            SSOLogger logger = SSOServiceLocator.getLogger();
            if (logger != null) {
                logger.log(new SSOLog.Error("getAvatarByUrl error", SSOLogCategory.HTTP_CLIENT, e));
                return null;
            }
            return null;
        }
    }

    @Override // ru.telvolin.sso.usecases.AvatarRepository
    public void saveAvatar(String url, Bitmap avatar) {
        try {
            SharedPreferences sp = this.context.getSharedPreferences("sso_sp_avatar", 0);
            String string = sp.getString("avatar", null);
            // With no stored map yet, this starts from an empty object, so the first save creates
            // it.
            JSONObject json = new JSONObject(string == null ? "{}" : string);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so Bitmap.compress ignores the quality value 80.
            avatar.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            String base64Bmp = Base64.encodeToString(byteArray, 0);
            json.put(url, base64Bmp);
            SharedPreferences sp2 = this.context.getSharedPreferences("sso_sp_avatar", 0);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, without reporting errors.
            sp2.edit().putString("avatar", json.toString()).apply();
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public AvatarRepositoryImpl(Context context, AccountManager2 am) {
        this.accountManager = am;
        this.context = context;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is rethrown as is and the method
        // never returns normally.
        throw (T) thrown;
    }
}
