package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import composables.TextBadge

/** The plan card's saving badge (PlanPriceContentLambda): [text] on a badge; the colours are a scheme's ARGB bits. */
fun SubscriptionBadgeLabelText(text: String, backgroundColor: Long, contentColor: Long, composer: Composer, changed: Int, default: Int) =
    TextBadge(text, Color(contentColor.toULong()), Color(backgroundColor.toULong()), composer, changed, default)
