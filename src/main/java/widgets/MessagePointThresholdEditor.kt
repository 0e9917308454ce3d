package widgets

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose
import composables.MessagePointThreshold

/** The default message point limit row, in the compiled form DefaultMessagePointThresholdLambda calls. */
@Suppress("UNUSED_PARAMETER")
fun messagePointThresholdEditor(messagePointPriceThreshold: Int, composer: Composer?, changed: Int, onClick: () -> Unit) =
    composer!!.compose { MessagePointThreshold(messagePointPriceThreshold, onClick) }
