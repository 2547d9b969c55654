package apiconfig

import android.content.Context
import ru.telvolin.installer.apps.R

/**
 * The distribution channel sent with every backend request (X-Distribution-Type), a setting (string resource api_distribution_type).
 */
class GetDistributionType(private val context: Context) {
    operator fun invoke(): String = context.getString(R.string.api_distribution_type)
}
