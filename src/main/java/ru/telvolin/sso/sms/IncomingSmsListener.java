/*
 * Contract for starting SMS code listening from a given activity.
 */
package ru.telvolin.sso.sms;

import android.app.Activity;

public interface IncomingSmsListener {

    void launch(Activity activity);

}
