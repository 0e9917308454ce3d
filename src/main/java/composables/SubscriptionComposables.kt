package composables

import ag.StartSubsContentBody
import ag.StartSubsPanel
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblelia.ui.subscription.FreeTrialInfo
import com.oblelia.ui.subscription.SubscriptionEvent
import com.oblelia.ui.subscription.SubscriptionUiState
import com.oblelia.ui.util.compose

/*
 * The start-subscription screen's pieces, in the compiled form their restart lambdas in
 * ui/subscription/startsubs/view call.
 */

/** The start screen (StartSubsScreenComposable): [StartSubsPanel], the first-commit StartSubsScreen. */
fun StartSubsScreen(uiState: SubscriptionUiState, onEvent: (Any?) -> Unit, composer: Composer?, changed: Int) =
    composer!!.compose { StartSubsPanel(uiState) { onEvent(it) } }

/** The subscription screen (SubscriptionScreenLambda): [StartSubsPanel]. */
fun SubscriptionScreen(uiState: SubscriptionUiState, onEvent: (SubscriptionEvent) -> Unit, composer: Composer, changed: Int) =
    composer.compose { StartSubsPanel(uiState, onEvent) }

/** The start screen's body (UiStateComposableLambda): [StartSubsContentBody]. */
fun UiStateContent(uiState: SubscriptionUiState, onEvent: (SubscriptionEvent) -> Unit, composer: Composer, changed: Int) =
    composer.compose { Column { StartSubsContentBody(uiState, onEvent) } }

/** The free-trial offer (SubscriptionContentLambda): its length and end over the start screen's body. */
fun SubscriptionContent(uiState: SubscriptionUiState, freeTrialInfo: FreeTrialInfo, onEvent: (SubscriptionEvent) -> Unit, composer: Composer, changed: Int) =
    composer.compose {
        Column {
            Text("${freeTrialInfo.days} days free, then billed from ${freeTrialInfo.endAt}", style = MaterialTheme.typography.bodyMedium)
            StartSubsContentBody(uiState, onEvent)
        }
    }

/** The features a subscription includes, one a line; then, when asked, that it can be cancelled (CancellationInfoLambda). */
fun CancellationInfo(showCancellationInfo: Boolean, computePointsIncludedFeatures: List<String>, composer: Composer, changed: Int) =
    composer.compose {
        Column {
            computePointsIncludedFeatures.forEach { Text("\u2022 $it", style = MaterialTheme.typography.bodyMedium) }
            if (showCancellationInfo) Text("Cancel anytime", style = MaterialTheme.typography.bodySmall)
        }
    }

/** When the free trial ends (FreeTrialEndTextComposable). */
fun FreeTrialEndText(changed: Int, composer: Composer?, freeTrialEndAt: String) =
    composer!!.compose { Text("Free trial ends $freeTrialEndAt", style = MaterialTheme.typography.bodySmall) }

/** A line of the start screen (StartSubsTextComposable). */
fun StartSubsText(changed: Int, composer: Composer?, text: String) = composer!!.compose { Text(text, style = MaterialTheme.typography.bodyMedium) }

/** The text of the string resource [textRes] (TextComposableLambda). */
fun SubscriptionText(textRes: Int, composer: Composer, changed: Int) = composer.compose { Text(stringResource(textRes)) }

/** The drawable [iconRes] as an icon (IconComposableLambda). */
fun SubscriptionIcon(iconRes: Int, contentDescription: String?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    composer.compose { Icon(painterResource(iconRes), contentDescription, modifier ?: Modifier) }
