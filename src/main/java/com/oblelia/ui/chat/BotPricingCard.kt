/*
 * Lays out a bot pricing row by driving the composer directly. It builds a row node and emits the
 * avatar, then nests a column node that holds the name and either a pricing text or a points
 * price. A spacer and a trailing icon follow. The row and the column each go through the same emit
 * sequence before their content: a key hash, node creation, the measure policy, locals, then the
 * key hash update. The captured dirty value carries the change bits of each parameter, and those
 * bits are shifted into the flags of each child call.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.e2_2
import androidx.compose.foundation.layout.g2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.j_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.m3_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.layout.w_2
import androidx.compose.ui.node.m_2
import pelvivel.BotAvatar
import pelvivel.BotPricingText
import pelvivel.PointsPriceText
import com.oblelia.gating.PoeGatingState
import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.theme.SpacingTokens
import app.theme.AppDimens
import app.theme.ThemeSchemes
import app.theme.TypographyStyles
import app.chat.BotPricingFragment
import spacing.ColumnScopeSpacer
import text.JsonUtils
import updater.updateNode
import app.util.ComposeUtils

/** Row of bot avatar, a column with name and price, a spacer and a trailing icon. */
class BotPricingCard(
    private val imageModel: BotImageModel,
    private val displayName: String,
    private val dirty: Int,
    private val botPricing: BotPricingFragment,
    private val botPrice: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // This renders unless the changed bits under mask 0xB equal 0x2 and F() returns true; in
        // that case only T() runs.
        if ((changed and 0xB) != 0x2 || !(composer as v_2).F()) {
            val rowArrangement = j_2(AppDimens.rowSpacing)
            val verticalAlignment = b_2.M
            val composerImpl = composer as v_2
            composerImpl.Z(693286680)
            val modifier = Modifier
            val rowMeasurePolicy = e2_2.a(rowArrangement, verticalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            // The key hash is read before the node is created, so the comparison with O() below
            // can decide whether emitNodeWithKey runs.
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.r()
            val nodeConstructor = m_2.b
            val rowContent = w_2.k(modifier)
            // When composerImpl.a is not an e_2, e0_2.t() runs and a NullPointerException is
            // thrown, so nothing in the card is emitted.
            if (composerImpl.a is e_2) {
                composerImpl.c0()
                if (composerImpl.O) composerImpl.q(nodeConstructor) else composerImpl.o0()
                // The measure policy is set under m_2.f before the locals under m_2.e, and the
                // column keeps this same order.
                updateNode(composerImpl, rowMeasurePolicy, m_2.f)
                updateNode(composerImpl, rowLocals, m_2.e)
                // This is read once and reused for the column's key hash update.
                val setKeyHash = m_2.i
                if (composerImpl.O || composerImpl.O() != rowKeyHash) ComposeUtils.emitNodeWithKey(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                ComposeUtils.invokeWithKey(0, rowContent, m3_2(composerImpl), composerImpl, 2058660585)
                val rowScope = g2_2.a
                // This moves dirty's bits 1 to 3 up into bits 4 to 6. Those are the same bits
                // BotNameText receives for displayName, and they land in the slot where
                // displayName is the second argument. For example, dirty 0x6 gives 0x30.
                val nameFlags = (dirty shl 3) and 0x70
                // Bits 4 to 6 of dirty move down to bits 1 to 3 for imageModel. For example, dirty
                // 0x36 gives 0x6000 or 0x6 or 0x30, which is 0x6036.
                BotAvatar(imageModel, displayName, 2131230832, null, SpacingTokens.botAvatarSize, composerImpl, 0x6000 or ((dirty shr 3) and 0xE) or nameFlags, 8)
                composerImpl.Z(-483455358)
                val columnMeasurePolicy = e0_2.a(androidx.compose.foundation.layout.m_2.c, b_2.O, composerImpl)
                composerImpl.Z(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.r()
                val columnContent = w_2.k(modifier)
                // The column repeats the row's node setup with its own key hash and locals, and it
                // fails the same way.
                if (composerImpl.a is e_2) {
                    composerImpl.c0()
                    if (composerImpl.O) composerImpl.q(nodeConstructor) else composerImpl.o0()
                    updateNode(composerImpl, columnMeasurePolicy, m_2.f)
                    updateNode(composerImpl, columnLocals, m_2.e)
                    if (composerImpl.O || composerImpl.O() != columnKeyHash) ComposeUtils.emitNodeWithKey(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    ComposeUtils.invokeWithKey(0, columnContent, m3_2(composerImpl), composerImpl, 2058660585)
                    JsonUtils.BotNameText(displayName, 0L, composerImpl, dirty and 0xE, 2)
                    // Each branch passes its own key to Z and ends with v(false), so the two
                    // alternatives never use the same Z key.
                    if (PoeGatingState.current(composerImpl).showBotPricing) {
                        composerImpl.Z(1261091597)
                        BotPricingText(botPricing.botPricingType, botPricing.standardMessagePrice, ThemeSchemes.currentScheme(composerImpl).secondaryText, TypographyStyles.TITLE_SMALL_MEDIUM, composerImpl, 3072, 0)
                        composerImpl.v(false)
                    } else {
                        composerImpl.Z(1261091944)
                        // botPrice's change bits sit at bits 7 to 9 of dirty. For example, dirty
                        // 0x1B6 shifts to 0x6, which ORed with 0x180 gives 0x186.
                        PointsPriceText(botPrice, ThemeSchemes.currentScheme(composerImpl).secondaryText, TypographyStyles.TITLE_SMALL_MEDIUM, composerImpl, ((dirty shr 6) and 0xE) or 0x180, 0)
                        composerImpl.v(false)
                    }
                    ComposeUtils.recordFourFlags(composerImpl, false, true, false, false)
                    // The spacer and the icon come after the column's closing recordFourFlags call
                    // and take rowScope.
                    ColumnScopeSpacer(rowScope, composerImpl, 6)
                    // nameFlags is reused here with 0x188 because displayName is again the second
                    // argument.
                    androidx.compose.material3.a9_2.b(kotlinx.coroutines.e0_2.x(2131230885, composerImpl), displayName, h2.l(modifier, AppDimens.iconSize), ThemeSchemes.currentScheme(composerImpl).iconTint, composerImpl, nameFlags or 0x188, 0)
                    ComposeUtils.recordFourFlags(composerImpl, false, true, false, false)
                } else {
                    kotlinx.coroutines.e0_2.t()
                    throw NullPointerException()
                }
            } else {
                kotlinx.coroutines.e0_2.t()
                throw NullPointerException()
            }
        } else {
            (composer as v_2).T()
        }
    }
}
