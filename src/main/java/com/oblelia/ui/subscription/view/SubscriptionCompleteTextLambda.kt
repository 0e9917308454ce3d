/*
 * Builds the full subscription message and the span styles that highlight its count-down, as a
 * composable body taking the count-down, an unused Boolean, a Composer and changed flags. The
 * formatted info text is joined between accessMessage and subscriptionBotBenefit with single
 * spaces and written into completeText. Three ranges are then stored in spanStyles: normal style
 * before the count-down, the title-small style on it, and normal style after it. Both holders are
 * shared with the caller, which reads them after invoking this.
 */
package com.oblelia.ui.subscription.view

import androidx.compose.ui.graphics.Color
import com.oblelia.ui.util.composeValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import com.oblelia.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.theme.ThemeSchemes
import app.theme.TypographyStyles

class SubscriptionCompleteTextLambda(
    private val accessMessage: String,
    private val subscriptionBotBenefit: String,
    private val textStyle: TextStyle,
    private val spanStyles: Ref.ObjectRef<List<AnnotatedString.Range<SpanStyle>>>,
    private val completeText: MutableState<String>
) : Lambda<Unit>(4), Function4<String, Boolean, Composer, Int, Unit> {
    override fun invoke (
        countDown: String,
        p2: Boolean,
        p3: Composer,
        p4: Int,
    ) {
        var dirty = p4
        // When p4 carries no state for countDown (bits 1 to 3 are zero), the Composer is asked: 4
        // means changed, 2 means unchanged. For example, p4 = 128 with an unchanged count-down
        // gives 130, which masked with 0x28b stays 130 and allows the skip. A changed count-down
        // gives 132, which masks to 128, so the text is rebuilt.
        if ((p4 and 0xe) == 0) {
            dirty = p4 or (if (p3.changed(countDown)) 4 else 2)
        }

        // Skip when the count-down is unchanged and the composer allows skipping
        if ((dirty and 0x28b) == 130 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            val subscriptionInfoText = p3.composeValue { stringResource(
                id = R.string.subscription_info_text,
                countDown
            ) }

            completeText.value =
                accessMessage + " " + subscriptionInfoText + " " + subscriptionBotBenefit

            // indexOf finds the first match, so a count-down that also appears inside
            // accessMessage is matched there. An empty count-down gives 0, making the first two
            // ranges empty and the last one cover the whole text.
            val countDownStartIndex = (completeText.value).indexOf(countDown, 0)
            val modifiedSpanStyleSize = textStyle.fontSize
            val modifiedSpanStyleFontWeight = textStyle.fontWeight
            // The colours are rebuilt from the packed ULong of the theme's onSurface and
            // onSurfaceVariant. The normal style takes its size and weight from textStyle.
            val modifiedSpanStyleColor = Color(ThemeSchemes.currentScheme(p3).onSurface.toULong())
            val normalSpanStyle = SpanStyle(
                color = modifiedSpanStyleColor,
                fontSize = modifiedSpanStyleSize,
                fontWeight = modifiedSpanStyleFontWeight,
            )
            // max keeps this range's end from dropping below zero when indexOf returns -1.
            val leadingRange =
                AnnotatedString.Range(
                    normalSpanStyle,
                    start = 0,
                    end = kotlin.math.max(0, countDownStartIndex),
                )

            val countDownSpanStyleFontWeight = TypographyStyles.TITLE_SMALL_REGULAR.fontWeight
            val countDownSpanStyleSize = TypographyStyles.TITLE_SMALL_REGULAR.fontSize
            val countDownSpanStyleColor = Color(ThemeSchemes.currentScheme(p3).onSurfaceVariant.toULong())
            val countDownSpanStyle = SpanStyle(
                color = countDownSpanStyleColor,
                fontSize = countDownSpanStyleSize,
                fontWeight = countDownSpanStyleFontWeight,
            )
            val countDownEndIndex = countDownStartIndex + countDown.length

            // Example: a count-down at index 17 with length 5 gives 0 until 17 normal, 17 until 22
            // highlighted, and 22 until the end normal.
            this.spanStyles.element =
                listOf(
                    leadingRange,
                    AnnotatedString.Range(
                        item = countDownSpanStyle,
                        start = countDownStartIndex,
                        end = countDownEndIndex,
                    ),
                    AnnotatedString.Range(
                        item = normalSpanStyle,
                        start = countDownEndIndex,
                        end = completeText.value.length,
                    ),
                )
        }
    }
}
