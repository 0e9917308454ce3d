/*
 * Draws one of two fixed action-bar icons as a (Composer, Int) lambda: the integer variant set at
 * construction picks the painter and content-description resources, and the icon is tinted with
 * the theme's icon colour. invoke hands straight to renderContent, and the companion holds
 * ready-made instances for variants 0 and 1.
 */
package com.oblelia.ui.bot.actionbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.oblelia.ui.util.compose
import helpers.ComposeHelpers as Strings
import app.theme.ThemeSchemes
import app.theme.iconColor

class BotIconContent(
    @JvmField val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * Both branches return early when changed and 0xb equals 2 and the composer is skipping; otherwise they draw
     * their icon in the theme icon colour.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // The branches differ only in their painter and string resource ids; any variant other
        // than 0, not just 1, takes the second icon.
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                composer.compose {
                    Icon(painterResource(2131231227), Strings.stringResource(2131820685, composer), Modifier, ThemeSchemes.currentScheme(composer).iconColor())
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                composer.compose {
                    Icon(painterResource(2131231276), Strings.stringResource(2131821582, composer), Modifier, ThemeSchemes.currentScheme(composer).iconColor())
                }
                return
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Both branches make the same call, so the icon is chosen only inside renderContent.
        when (variant) {
            0 -> renderContent(composer, changed)
            else -> renderContent(composer, changed)
        }
    }

    /**
     * Shared instances for variants 0 and 1, created once when the companion object is
     * initialised.
     */
    companion object {
        @JvmField
        val FirstVariant = BotIconContent(0)

        @JvmField
        val SecondVariant = BotIconContent(1)
    }
}
