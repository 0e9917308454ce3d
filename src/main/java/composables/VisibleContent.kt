package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.util.compose

/**
 * [content] while [visible], nothing otherwise; in the form its restart lambdas
 * (VisibleContentWrapper, VisibleContentComposable) call it.
 */
fun VisibleContent(visible: Boolean, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    composer.compose {
        if (visible) content(currentComposer, 0)
    }
}
