@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.oblelia.ui.util.composeValue

/** The helpers the app's compiled layout code calls from this bag (merged by the minifier). */
object e0_2 {
    /** Fails: the composition's applier is not the one a layout node needs. */
    fun t() = androidx.compose.runtime.invalidApplier()

    /** The drawable [id] as a painter. */
    fun x(id: Int, composer: Composer): Painter = composer.composeValue { painterResource(id) }
}
