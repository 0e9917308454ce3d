package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.R

/**
 * Laid over the foot of a collapsed text (MarkdownMessageContent, renderCollapsibleText): the text
 * fades into [background], and a "Show more" label in [textColor] sits on it; [modifier] holds its
 * place and its click.
 */
@Composable
fun ShowMoreButton(modifier: Modifier, background: Color, textColor: Color) {
    Box(modifier.fillMaxWidth().background(Brush.verticalGradient(listOf(background.copy(alpha = 0f), background)))) {
        Text(stringResource(R.string.components_show_more), Modifier.align(Alignment.Center).padding(top = 16.dp), color = textColor)
    }
}
