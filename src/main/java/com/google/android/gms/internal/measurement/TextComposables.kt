@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.measurement

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.oblelia.ui.util.compose

/*
 * The bag's text composables in the form their restart lambdas call them: the arguments, then the
 * composer, the changed flags and the default mask, whose bit n set means argument n takes its
 * default (Modifier, no weight, no line limit, no alignment, an unspecified line height or colour,
 * the current text style).
 */

private fun isDefault(default: Int, bit: Int) = default and (1 shl bit) != 0

private fun lineHeightOf(packed: Long, default: Int, bit: Int) =
    if (isDefault(default, bit)) TextUnit.Unspecified else TextUnit(packed)

/** Text with a weight, a line limit, an alignment and a line height. */
fun f5_2.Companion.o(
    text: String, modifier: Modifier, fontWeight: FontWeight?, maxLines: Int, textAlign: TextAlign?,
    lineHeight: Long, composer: Composer, changed: Int, default: Int,
) {
    composer.compose {
        Text(
            text,
            if (isDefault(default, 1)) Modifier else modifier,
            fontWeight = if (isDefault(default, 2)) null else fontWeight,
            maxLines = if (isDefault(default, 3)) Int.MAX_VALUE else maxLines,
            textAlign = if (isDefault(default, 4)) null else textAlign,
            lineHeight = lineHeightOf(lineHeight, default, 5),
        )
    }
}

/** Text with a weight. */
fun f5_2.Companion.p(text: String, modifier: Modifier, fontWeight: FontWeight?, composer: Composer, changed: Int, default: Int) {
    l(text, modifier, fontWeight, composer, changed, default)
}

/** Text with a weight. */
fun f5_2.Companion.l(text: String, modifier: Modifier, fontWeight: FontWeight?, composer: Composer, changed: Int, default: Int) {
    composer.compose {
        Text(text, if (isDefault(default, 1)) Modifier else modifier, fontWeight = if (isDefault(default, 2)) null else fontWeight)
    }
}

/** Text with a weight, an alignment and a line height. */
fun f5_2.Companion.m(
    text: String, modifier: Modifier, fontWeight: FontWeight?, textAlign: TextAlign?, lineHeight: Long,
    composer: Composer, changed: Int, default: Int,
) {
    composer.compose {
        Text(
            text,
            if (isDefault(default, 1)) Modifier else modifier,
            fontWeight = if (isDefault(default, 2)) null else fontWeight,
            textAlign = if (isDefault(default, 3)) null else textAlign,
            lineHeight = lineHeightOf(lineHeight, default, 4),
        )
    }
}

/** Text with a colour, a weight, an alignment, a style and a line height. */
fun f5_2.Companion.j(
    text: String, modifier: Modifier, color: Long, fontWeight: FontWeight?, textAlign: TextAlign?,
    style: TextStyle, lineHeight: Long, composer: Composer, changed: Int, default: Int,
) {
    composer.compose {
        Text(
            text,
            if (isDefault(default, 1)) Modifier else modifier,
            color = if (isDefault(default, 2)) Color.Unspecified else Color(color.toULong()),
            fontWeight = if (isDefault(default, 3)) null else fontWeight,
            textAlign = if (isDefault(default, 4)) null else textAlign,
            style = if (isDefault(default, 5)) LocalTextStyle.current else style,
            lineHeight = lineHeightOf(lineHeight, default, 6),
        )
    }
}

/** f5_2.g (text with a weight, an alignment, a style and a line height) in its compiled form. */
internal fun styledText(
    text: String, modifier: Modifier?, fontWeight: FontWeight?, textAlign: TextAlign?, style: TextStyle?,
    lineHeight: Long, composer: Composer, changed: Int, default: Int,
) {
    composer.compose {
        f5_2.g(
            text,
            if (isDefault(default, 1)) Modifier else modifier ?: Modifier,
            fontWeight = if (isDefault(default, 2)) null else fontWeight,
            textAlign = if (isDefault(default, 3)) null else textAlign,
            style = if (isDefault(default, 4)) LocalTextStyle.current else style ?: LocalTextStyle.current,
            lineHeight = lineHeightOf(lineHeight, default, 5),
        )
    }
}
