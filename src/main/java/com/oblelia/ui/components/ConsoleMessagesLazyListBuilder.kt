/*
 * Builds one Text row per WebView console message in a lazy list, reading the messages from the
 * provider each time the list content is built. Warning and error messages get a colored level
 * label in front, and other levels show the message text alone. appendLevelLabel makes the label
 * by capitalizing the enum name and adding a colon, then styles just that label with the given
 * color.
 */
package com.oblelia.ui.components

import android.webkit.ConsoleMessage
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.theme.DefaultTextStyles
import app.theme.currentScheme
import app.theme.errorColor
import app.theme.textPrimary

class ConsoleMessagesLazyListBuilder(
    private val consoleMessagesProvider: () -> List<ConsoleMessage>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val messages = consoleMessagesProvider()
        lazyColumn.items(messages) { msg ->
            val annotatedText = AnnotatedString.Builder().run {
                val level = msg.messageLevel()
                when (level) {
                    ConsoleMessage.MessageLevel.WARNING -> {
                        // The scheme's warning value is converted to ULong and wrapped as a packed
                        // Compose Color, while the error branch uses a Color as it is.
                        appendLevelLabel(this, level, Color(currentScheme().warning.toULong()))
                    }
                    ConsoleMessage.MessageLevel.ERROR -> {
                        appendLevelLabel(this, level, currentScheme().errorColor)
                    }
                    else -> {}
                }
                append(msg.message())
                toAnnotatedString()
            }

            Text(
                text = annotatedText,
                color = currentScheme().textPrimary,
                style = DefaultTextStyles.DEFAULT_TEXT_STYLE
            )
        }
    }

    companion object {
        fun appendLevelLabel(
            builder: AnnotatedString.Builder,
            level: ConsoleMessage.MessageLevel,
            color: Color
        ) {
            val levelText = buildString {
                // Example: ERROR becomes "error", then "Error", so the builder receives "Error: ".
                val lower = level.name.lowercase()
                val formatted = if (lower.isNotEmpty()) {
                    val first = lower[0]
                    val firstUpper = if (first.isLowerCase()) first.uppercase() else first.toString()
                    firstUpper + lower.substring(1)
                } else lower
                append(formatted)
                append(": ")
            }
            builder.append(levelText)
            // The style range starts at 0, which covers only the label because the label is the
            // first text appended to a fresh builder.
            builder.addStyle(SpanStyle(color = color), 0, levelText.length)
        }
    }
}
