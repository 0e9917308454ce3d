package modal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.theme.AppDimens
import com.oblelia.ui.util.compose

/** The modal sheet's frame in the compiled form its caller (ui/base ModalHeader) calls. */
object ModalLayouts {
    /** [title] (when there is one and [headerVisible]) over [body]. */
    @Suppress("UNUSED_PARAMETER")
    fun ModalLayout(
        changed: Int, default: Int, composer: Composer, modifier: Modifier?, title: String?,
        body: (Composer, Int) -> Any?, headerVisible: Boolean,
    ) = composer.compose {
        Column(modifier ?: Modifier) {
            if (headerVisible && title != null) Text(title, Modifier.padding(AppDimens.padding), style = MaterialTheme.typography.titleLarge)
            body(currentComposer, 0)
        }
    }
}
