package apiconfig

import android.content.Context
import ru.telvolin.installer.apps.R

/**
 * The backend's base URL, a setting (string resource api_base_url).
 */
class GetApiBaseUrl(private val context: Context) {
    operator fun invoke(): String = context.getString(R.string.api_base_url)
}
