package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblelia.ui.chat.ChatScreenContent2
import com.oblelia.ui.util.compose

/** A full-size screen frame around [content], in the compiled form the chat destination calls. */
@Suppress("UNUSED_PARAMETER")
fun ScreenContainer(modifier: Modifier, content: @Composable () -> Unit, composer: Composer, changed: Int) = composer.compose {
    Box(modifier.fillMaxSize()) { content() }
}

/** The chat screen's content as the composable lambda [ScreenContainer] draws. */
@Suppress("UNUSED_PARAMETER")
internal fun composableLambda(composer: Composer, key: Int, content: ChatScreenContent2): @Composable () -> Unit = { content() }
