package imaging

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.oblelia.ui.pdl.components.AvatarSize
import com.oblelia.ui.pdl.components.AvatarStyle
import com.oblelia.ui.util.compose

/** The design system's avatar image, in the compiled form its restart lambda (AvatarImageLambda) calls. */
object CacheUtils {
    /**
     * The image of [imageModel] (coil) in a circle over [backgroundColor]; [placeholder] shows while
     * it loads and when it fails. Bit 4 of [default] leaves [modifier] at its default.
     */
    @Suppress("UNUSED_PARAMETER")
    fun Avatar(
        imageModel: Any?, style: AvatarStyle, avatarSize: AvatarSize, contentDescription: String, modifier: Modifier,
        backgroundColor: Color, placeholder: Painter, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        AsyncImage(
            imageModel, contentDescription,
            (if (default and 16 != 0) Modifier else modifier).clip(CircleShape).background(backgroundColor),
            placeholder = placeholder, error = placeholder, contentScale = ContentScale.Crop,
        )
    }
}
