package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.ui.ZIndexElement
import app.util.ComposeUtils
import progress.ProgressIndicators
import theme.AppTheme

/**
 * The variant picks the behavior; the companion fields hold the shared instances.
 */
class ChatPlaceholderComposables(@JvmField val variant: Int) : Function2<Composer, Int, Any> {

    // Variant 3 and the rest return an icon resource with its tint color
    fun iconAndTint(composer: Composer): Pair<Int, androidx.compose.ui.graphics.u_2> {
        // Only variant 3 gets the accent color; 4 and any other value fall to the neutral branch.
        when (variant) {
            3 -> {
                val composerImpl = composer as androidx.compose.runtime.v_2
                composerImpl.Z(1921805021)
                val iconId: Int = 2131230893
                val color: Long = AppTheme.colors(composerImpl).accentColor()
                val tint = androidx.compose.ui.graphics.u_2(color)
                val pair = Pair(iconId, tint)
                composerImpl.v(false)
                return pair
            }
            else -> {
                val composerImpl = composer as androidx.compose.runtime.v_2
                composerImpl.Z(-2109465250)
                val iconId: Int = 2131230883
                val color: Long = AppTheme.colors(composerImpl).neutralColor()
                val tint = androidx.compose.ui.graphics.u_2(color)
                val pair = Pair(iconId, tint)
                composerImpl.v(false)
                return pair
            }
        }
    }

    fun content(composer: Composer, changed: Int) {
        // Each branch returns early through T() only when changed matches 2 under mask 0xb and F()
        // is true.
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.v_2
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return
                    }
                }
                androidx.compose.material3.a9_2.b(
                    kotlinx.coroutines.e0_2.x(2131231227, composer),
                    ComposeUtils.stringResource(2131820802, composer),
                    null,
                    0L,
                    composer,
                    8,
                    12
                )
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.v_2
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return
                    }
                }
                ProgressIndicators.Loader(null, composer, 0, 1)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.v_2
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return
                    }
                }
                ProgressIndicators.Loader(ZIndexElement(), composer, 6, 0)
                return
            }
        }
    }

    /**
     * Variants 0 to 2 draw and return Unit; 3 and every other value return the Pair, so callers
     * must expect their variant's result type.
     */
    override fun invoke(composer: Composer, changed: Int): Any {
        val unit = Unit
        when (variant) {
            0 -> {
                content(composer, changed)
                return unit
            }
            1 -> {
                content(composer, changed)
                return unit
            }
            2 -> {
                content(composer, changed)
                return unit
            }
            3 -> {
                return iconAndTint(composer)
            }
            else -> {
                return iconAndTint(composer)
            }
        }
    }

    /**
     * The constructor accepts any Int; only these five values are created here.
     */
    companion object {
        @JvmField
        val IconWithText = ChatPlaceholderComposables(0)

        @JvmField
        val CircularLoader = ChatPlaceholderComposables(1)

        @JvmField
        val ZIndexPlaceholder = ChatPlaceholderComposables(2)

        @JvmField
        val TintedIcon = ChatPlaceholderComposables(3)

        @JvmField
        val NeutralIcon = ChatPlaceholderComposables(4)
    }
}
