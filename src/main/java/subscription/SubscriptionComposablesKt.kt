package subscription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblelia.ui.util.compose

/** The subscription pieces PlaceholderComposable calls. */
object SubscriptionComposablesKt {
    /** An empty page filling the destination (PlaceholderComposable). */
    @Suppress("UNUSED_PARAMETER")
    fun PlaceholderContent(composer: Composer, changed: Int) = composer.compose { Box(Modifier.fillMaxSize()) }
}
