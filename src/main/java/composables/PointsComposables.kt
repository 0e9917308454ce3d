package composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.oblelia.ui.subscription.MessagePointsSummary
import com.oblelia.ui.util.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.theme.AppDimens
import com.oblelia.R
import com.oblelia.ui.computepoints.DismissHandler
import com.oblelia.ui.computepoints.LinkClickHandler

/**
 * The chat's compute-points warning (ComputePointsBannerContent's call): how much of the points is
 * used ([bannerTypeAndPercent]: the viewer's warning type and percent), a link to the details
 * (LinkClickHandler runs [onLinkClicked] whatever link is clicked) and a dismiss button.
 */
@Composable
fun ComputePointsBanner(
    isSubscribed: Boolean,
    bannerTypeAndPercent: Pair<*, *>,
    onLinkClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    val onLink = LinkClickHandler(onLinkClicked)
    val details = stringResource(R.string.compute_points_banner_link)
    Row(Modifier.fillMaxWidth().padding(AppDimens.contentPadding).testTag("computePointsBanner"), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.compute_points_banner_text, bannerTypeAndPercent.second.toString()), Modifier.weight(1f))
        TextButton(onClick = { onLink(details) }) { Text(details) }
        TextButton(onClick = DismissHandler(onDismiss)) { Text(stringResource(R.string.compute_points_banner_dismiss)) }
    }
}

/**
 * The rate-the-app pre-prompt (RatingPromptContentLambda's call): rating opens the store
 * ([onAccept]), "not now" closes it ([onDismiss]); either way the chat records the answer.
 */
@Composable
fun RatingPromptContent(onAccept: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.rating_pre_prompt_title)) },
        text = { Text(stringResource(R.string.rating_pre_prompt_text)) },
        confirmButton = { TextButton(onClick = onAccept) { Text(stringResource(R.string.rating_pre_prompt_accept)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.rating_pre_prompt_dismiss)) } },
        modifier = Modifier.testTag("ratingPrePrompt"),
    )
}

/** The viewer's points in the compiled form PointsStatusRecomposeLambda restarts: MessagePointsSummary. */
fun PointsStatus(hasActiveSubscription: Boolean, pointsRemaining: Int, totalPoints: Int, pointResetTime: Long, composer: Composer, changed: Int) =
    composer.compose { MessagePointsSummary(hasActiveSubscription, totalPoints, pointsRemaining, pointResetTime) }
