/*
 * Packs five small composable bodies into one class chosen by an int variant, each exposed as a
 * shared instance in the companion. invoke dispatches on variant: 0 to 2 compose content and
 * return Unit, while 3 and any other value return a Pair of drawable id and tint from iconAndTint.
 * The return type is Any because the two groups return different things, so callers must cast to
 * what their variant yields.
 */
package com.oblelia.ui.chat

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import com.oblelia.ui.util.compose
import app.util.ComposeUtils
import progress.ProgressIndicators
import theme.AppTheme

class ChatPlaceholderComposables(@JvmField val variant: Int) : Function2<Composer, Int, Any> {

    // Variant 3 and the rest return an icon resource with its tint color
    fun iconAndTint(composer: Composer): Pair<Int, Color> {
        // Each branch reads the theme inside its own replace group with a distinct key, so the
        // composer keeps the two branches' slots apart.
        when (variant) {
            3 -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(1921805021)
                val iconId: Int = 2131230893
                val tint = AppTheme.colors(composerImpl).accentColor
                val pair = Pair(iconId, tint)
                composerImpl.endReplaceGroup()
                return pair
            }
            else -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-2109465250)
                val iconId: Int = 2131230883
                // Any variant other than 3 gets the neutral tint, including 0 to 2 if this method
                // is called directly.
                val tint = AppTheme.colors(composerImpl).neutralColor
                val pair = Pair(iconId, tint)
                composerImpl.endReplaceGroup()
                return pair
            }
        }
    }

    fun content(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Each branch skips its content when no parameter changed and the composer may
                // skip.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The icon's content description comes from a string resource looked up in this
                // composition.
                val description = ComposeUtils.stringResource(2131820802, composer)
                composer.compose { Icon(painterResource(2131231227), description) }
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ProgressIndicators.Loader(null, composer, 0, 1)
                return
            }
            else -> {
                // Through invoke, only variant 2 arrives at this branch.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // zIndex(1f) draws this loader above siblings in the same parent that keep the
                // default zIndex of 0.
                ProgressIndicators.Loader(Modifier.zIndex(1f), composer, 6, 0)
                return
            }
        }
    }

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
                // Both icon variants share iconAndTint, which tells them apart only by checking
                // for variant 3.
                return iconAndTint(composer)
            }
            else -> {
                return iconAndTint(composer)
            }
        }
    }

    /**
     * Shared instances for variants 0 through 4. Each holds no state besides its variant, so one
     * object can serve every caller.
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
