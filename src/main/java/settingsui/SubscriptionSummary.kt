package settingsui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import java.text.DateFormat
import java.util.Date
import poe.graphql.Subscription

/**
 * When [subscription] renews, or ends when it is cancelled at the end of its period
 * (SubscriptionLambda); nothing without an end time. The server gives the time in microseconds.
 */
@Composable
fun SubscriptionSummary(subscription: Subscription) {
    val fragment = subscription.poeSubscriptionFragment
    val expiresTime = fragment.expiresTime ?: return
    val date = DateFormat.getDateInstance().format(Date(expiresTime / 1000))
    val textRes = if (fragment.willCancelAtPeriodEnd == true) R.string.settings_subscription_ends else R.string.settings_subscription_renews
    Text(stringResource(textRes, date), style = MaterialTheme.typography.bodyMedium)
}
