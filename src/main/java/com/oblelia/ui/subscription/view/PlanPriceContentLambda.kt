/*
 * Draws a plan's price content as a composable body taking a non-null Composer and its changed
 * flags. It emits a Row holding the title and, only for the yearly plan with the saving tag
 * enabled, a badge with the saving percentage. The price text follows as a sibling after the Row,
 * not inside it. The whole body is skipped when the flags and the Composer allow.
 */
package com.oblelia.ui.subscription.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import products.SubscriptionPeriod
import com.oblelia.R
import com.oblelia.ui.subscription.SubscriptionUiState
import components.SubscriptionBadgeLabelText
import kotlin.jvm.internal.Lambda
import com.oblelia.ui.util.compose
import app.theme.AppDimens
import app.theme.ThemeSchemes
import app.theme.TypographyStyles

class PlanPriceContentLambda(
    private val priceText: String,
    private val priceColor: Color,
    private val titleText: String,
    private val titleColor: Color,
    private val shouldShowYearlySavingTag: Boolean,
    private val plan: SubscriptionPeriod,
    private val uiState: SubscriptionUiState,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // 0xb keeps bits 0, 1 and 3 of p2. For example, p2 = 2 gives 2, so the body is skipped if
        // the Composer is skipping, while p2 = 3 gives 3 and the body always runs.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            p1.compose { Row(
                horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                // Title comes first
                Text(
                    text = titleText,
                    color = titleColor,
                    style = TypographyStyles.TITLE_LARGE_LIGHT,
                )
                // Logic for Saving Tag
                if (shouldShowYearlySavingTag && plan == SubscriptionPeriod.YEARLY) {
                    // This runs only when the flag is set and the plan is YEARLY. The percentage
                    // from uiState fills the placeholder of the
                    // subscription_yearly_save_percentage resource.
                    val savingText =
                        stringResource(
                            id = R.string.subscription_yearly_save_percentage,
                            uiState.yearlySavingPercentage,
                        )
                    val savingTagColor = ThemeSchemes.currentScheme(p1).primary

                    // The badge puts primary-coloured content on a secondary background, both read
                    // from the current scheme, and is called with zero changed and default flags.
                    SubscriptionBadgeLabelText(
                        text = savingText,
                        backgroundColor = ThemeSchemes.currentScheme(p1).secondary,
                        contentColor = savingTagColor,
                        composer = p1,
                        changed = 0,
                        default = 0,
                    )
                }
            }
            // Price comes after
            Text(
                text = priceText,
                color = priceColor,
                style = TypographyStyles.LABEL_SMALL_REGULAR,
            ) }
        }
    }
}
