package screens

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.oblelia.ui.feed.FeedContentLambda

/**
 * The feed screen: its content ([FeedContentLambda]), left with the back gesture through [onBack].
 */
@Composable
fun FeedScreen(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    FeedContentLambda()
}
