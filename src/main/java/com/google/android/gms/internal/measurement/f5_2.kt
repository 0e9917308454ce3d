package com.google.android.gms.internal.measurement

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.oblelia.data.repository.ExploreBotsData
import com.oblelia.ui.components.screens.NoneScreenConfig
import com.oblelia.ui.components.screens.ScreenConfig
import com.oblelia.ui.components.screens.SnackbarItemContent
import com.oblelia.ui.explore.ExploreBotsUiModel
import com.oblelia.util.ServerAddress

/**
 * Shared helper bag. This file holds its URL builder; the bag's other members are written by
 * their own callers' part.
 */
open class f5_2 {
    companion object {
        /** [g] in the form its restart lambda (StyledTextComposable) calls it (TextComposables.kt). */
        fun g(
            text: String, modifier: Modifier?, fontWeight: FontWeight?, textAlign: TextAlign?, style: TextStyle?,
            lineHeight: Long, composer: Composer, changed: Int, default: Int,
        ) = styledText(text, modifier, fontWeight, textAlign, style, lineHeight, composer, changed, default)

        /** The design-system text field (TextFieldComposables.kt). */
        fun e(
            inputValue: TextFieldValue, modifier: Modifier, keyboardActions: KeyboardActions?, keyboardOptions: KeyboardOptions?,
            placeholder: String, label: String?, formNote: String?, enabled: Boolean, hasError: Boolean, singleLine: Boolean,
            onValueChange: (String) -> Unit, composer: Composer, changed: Int, changed1: Int, default: Int,
        ) = pdlTextField(inputValue, modifier, keyboardActions, keyboardOptions, placeholder, label, formNote, enabled, hasError, singleLine, onValueChange, composer, changed, changed1, default)

        /** The design-system text field with a note (TextFieldComposables.kt). */
        fun f(
            input: String, modifier: Modifier, keyboardActions: KeyboardActions?, keyboardOptions: KeyboardOptions?,
            label: String?, placeholder: String, formNote: String?, enabled: Boolean, hasError: Boolean,
            onValueChange: (String) -> Unit, composer: Composer, changed: Int, default: Int,
        ) = pdlTextFieldWithNote(input, modifier, keyboardActions, keyboardOptions, label, placeholder, formNote, enabled, hasError, onValueChange, composer, changed, default)

        /**
         * Joins the server's base address ([ServerAddress.baseUrl]), [path] and the query
         * [params] into the URL of a request.
         */
        @JvmStatic
        fun A(path: String, params: Map<String, String>): String {
            val builder = ServerAddress.baseUrl.newBuilder().addPathSegments(path.trimStart('/'))
            for ((name, value) in params) {
                builder.addQueryParameter(name, value)
            }
            return builder.build().toString()
        }

        /** The explore list's item for an explored bot: the same fields, as the list shows them. */
        @JvmStatic
        fun S(bot: ExploreBotsData): ExploreBotsUiModel = ExploreBotsUiModel(bot.botId, bot.displayName,
            bot.imageModel, bot.description, bot.translatedBotTags, bot.monthlyActiveUsers)

        /** Fails with NullPointerException when a provided dependency, such as the context, is null. */
        @JvmStatic
        fun t(value: Any?) {
            requireNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }
        }

        /**
         * A line of text in the current text style unless [style] is given, with the weight,
         * alignment and line height its caller sets (the app's text composable for rows and dialogs).
         */
        @Composable
        fun g(
            text: String,
            modifier: Modifier = Modifier,
            fontWeight: FontWeight? = null,
            textAlign: TextAlign? = null,
            style: TextStyle = LocalTextStyle.current,
            lineHeight: TextUnit = TextUnit.Unspecified,
        ) {
            Text(text, modifier, fontWeight = fontWeight, textAlign = textAlign, lineHeight = lineHeight, style = style)
        }

        /** A line of text with the weight and style its caller sets. */
        @Composable
        fun h(text: String, modifier: Modifier = Modifier, fontWeight: FontWeight? = null, style: TextStyle = LocalTextStyle.current) {
            Text(text, modifier, fontWeight = fontWeight, style = style)
        }

        /** A line of text with the weight and style its caller sets. */
        @Composable
        fun i(text: String, modifier: Modifier = Modifier, fontWeight: FontWeight? = null, style: TextStyle = LocalTextStyle.current) {
            Text(text, modifier, fontWeight = fontWeight, style = style)
        }

        /** The screen's snackbar host, showing each snackbar styled by the kind of [snackbarData]. */
        @Composable
        fun n(snackbarHostState: SnackbarHostState, snackbarData: ScreenConfig?) {
            SnackbarHost(snackbarHostState) { SnackbarItemContent(snackbarData ?: NoneScreenConfig.instance, it) }
        }
    }
}
