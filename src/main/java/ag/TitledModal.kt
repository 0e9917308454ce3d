package ag

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppDimens

/**
 * A modal's body under its [title], over the whole screen when [isFullScreen] (written from its
 * caller, ui/components/modals TitledModalLambda).
 */
@Composable
fun TitledModal(title: String, isFullScreen: Boolean, modifier: Modifier, content: @Composable () -> Unit) {
    Column(if (isFullScreen) modifier.fillMaxSize() else modifier.fillMaxWidth()) {
        Text(title, Modifier.padding(AppDimens.padding), style = MaterialTheme.typography.titleLarge)
        content()
    }
}
