package progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblelia.ui.util.compose

/**
 * The app's loading indicator, in the compiled form the chat's placeholders call it: bit 0 of
 * [default] set (or no [modifier]) draws it with the plain Modifier.
 */
object ProgressIndicators {
    fun Loader(modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val used = if ((default and 1) != 0 || modifier == null) Modifier else modifier
        composer.compose { CircularProgressIndicator(used) }
    }
}
