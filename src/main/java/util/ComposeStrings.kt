package util

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.composeValue

/** The string resource [id] read in the composition [composer] composes (EmailRowContent). */
fun stringResource(id: Int, composer: Composer): String =
    composer.composeValue { androidx.compose.ui.res.stringResource(id) }
