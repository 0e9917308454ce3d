/*
 * Lays out a bot's display name above its description in a single column, inside composer.compose.
 * Both texts are read directly from the PelviVelModel.
 */
package shared

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.pelvivel.PelviVelModel
import com.oblelia.ui.util.compose

/** A bot's name and description, in the compiled form PelviVelModelContent calls. */
fun BotUiModelSection(
    pelviVelModel: PelviVelModel,
    viewerTotalPoints: Int,
    modifier: Modifier,
    viewerIsSubscribed: Boolean,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.compose {
    // The caller's modifier applies to the column as a whole, not to either text.
    Column(modifier) {
        Text(pelviVelModel.displayName, style = MaterialTheme.typography.titleMedium)
        Text(pelviVelModel.description, style = MaterialTheme.typography.bodyMedium)
    }
}
