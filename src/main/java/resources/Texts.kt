package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.oblelia.ui.util.composeValue

/** A string resource's text, read by compiled composables that hold their composer (NewChatButton, ViewPointsUsageContent). */
object Texts {
    fun stringFor(id: Int, composer: Composer): String = composer.composeValue { stringResource(id) }
}

/** The text of the string resource [id] (the code block's button labels). */
@androidx.compose.runtime.Composable
fun localizedString(id: Int): String = stringResource(id)
