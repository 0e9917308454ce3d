package counters

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource
import com.oblelia.R
import com.oblelia.ui.util.compose

/** The active-users counter, in the compiled form ActiveUsersCountContent calls. */
object ActiveUsers {
    /** The bot's monthly active users in at most [maxLines] lines; nothing while the count is unknown. */
    fun activeUsersText(activeUsers: Int?, maxLines: Int, composer: Composer, changed: Int, default: Int) = composer.compose {
        if (activeUsers != null) {
            Text(pluralStringResource(R.plurals.monthly_active_users, activeUsers, activeUsers), maxLines = maxLines,
                style = MaterialTheme.typography.bodySmall)
        }
    }
}
