package apiconfig

import android.content.Context
import ru.telvolin.installer.apps.R

/**
 * The content pipe sent with every backend request (X-Content-Pipe), a setting (string resource api_content_pipe).
 */
class GetAppContentPipe(private val context: Context) {
    operator fun invoke(): String = context.getString(R.string.api_content_pipe)
}
