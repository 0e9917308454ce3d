/*
 * Resolves the bot's image model and draws it with Coil's AsyncImage, sized and clipped from the
 * size and shape enums.
 */
package avatar

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.pdl.components.AvatarShape
import com.oblelia.ui.pdl.components.AvatarSize

/** A bot's or user's image ([BotImageModel.resolve]: a URL or a drawable) in its frame. */
@Composable
fun Avatar(contentDescription: String, imageModel: BotImageModel, shape: AvatarShape, size: AvatarSize, modifier: Modifier = Modifier) {
    // Each when has one case, and as an expression it must be exhaustive, so a new AvatarSize or
    // AvatarShape constant will not compile until it gets a case here.
    val side = when (size) { AvatarSize.XS -> 24.dp }
    // The corner radius is a quarter of the side, so XS gives 24dp with 6dp corners.
    val frame = when (shape) { AvatarShape.ROUNDED -> RoundedCornerShape(side / 4) }
    AsyncImage(imageModel.resolve(), contentDescription, modifier.size(side).clip(frame))
}
