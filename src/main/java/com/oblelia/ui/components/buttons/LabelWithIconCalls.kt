/*
 * Unpacks arguments passed as primitives into Compose values and forwards them to Material3 Text
 * and Icon inside composer.compose. A zero Long becomes an unspecified colour or text unit, and a
 * null modifier or style becomes the default. Zero line counts become their usual defaults. The
 * changed and default masks are accepted but not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.components.buttons

import androidx.compose.foundation.layout.size as sizeDp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.oblelia.ui.util.compose

/*
 * Material3's Text and Icon in the form LabelWithIconContentLambda calls them: colours and text units
 * packed in a Long (0: unspecified), then the composer and the changed flags; sizes in dp as a Float.
 */

fun Modifier.size(size: Float): Modifier = sizeDp(size.dp)

/**
 * A maxLines of 0 means no limit and a minLines of 0 means 1. For example, maxLines 2 with
 * minLines 0 forwards 2 and 1.
 */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    composer.compose {
        // A null style falls back to LocalTextStyle.current, read during composition inside
        // compose.
        androidx.compose.material3.Text(
            text, modifier ?: Modifier, packedColor(color), packedUnit(fontSize), fontStyle, fontWeight, fontFamily,
            packedUnit(letterSpacing), textDecoration, textAlign, packedUnit(lineHeight), TextOverflow.Clip, softWrap,
            if (maxLines == 0) Int.MAX_VALUE else maxLines, if (minLines == 0) 1 else minLines, onTextLayout,
            style ?: androidx.compose.material3.LocalTextStyle.current,
        )
    }
}

/**
 * Unlike Text, the modifier is forwarded as given and only the tint is unpacked.
 */
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, default: Int) {
    composer.compose { androidx.compose.material3.Icon(imageVector, contentDescription, modifier, packedColor(tint)) }
}

/**
 * Zero stands for unspecified. Any other value is taken unchanged as Color's packed bits.
 */
private fun packedColor(value: Long) = if (value == 0L) Color.Unspecified else Color(value.toULong())

/**
 * Zero maps to TextUnit.Unspecified. Any other value is read as TextUnit's packed type and value
 * bits unchanged.
 */
private fun packedUnit(value: Long) = if (value == 0L) TextUnit.Unspecified else TextUnit(value)
