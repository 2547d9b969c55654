package apiconfig

import android.content.Context
import ru.telvolin.installer.apps.R

/**
 * The app type sent with every backend request (X-App-Type), a setting (string resource api_app_type).
 */
class GetApiAppType(private val context: Context) {
    operator fun invoke(): String = context.getString(R.string.api_app_type)
}
