package com.oblelia.ui.bot.actionbar

import androidx.compose.material3.a9_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import kotlinx.coroutines.e0_2
import resources.Strings
import app.theme.ThemeSchemes

/**
 * Two fixed icons chosen by variant: 0 gives the first, any other value the second.
 */
class BotIconContent(
    @JvmField val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * Both branches return early when changed and 0xb equals 2 and F() holds; otherwise they draw
     * their icon in the theme icon colour.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as v_2
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return
                    }
                }
                a9_2.b(
                    e0_2.x(2131231227, composer),
                    Strings.stringResource(2131820685, composer),
                    null,
                    ThemeSchemes.currentScheme(composer).iconColor(),
                    composer,
                    8,
                    4
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as v_2
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return
                    }
                }
                a9_2.b(
                    e0_2.x(2131231276, composer),
                    Strings.stringResource(2131821582, composer),
                    null,
                    ThemeSchemes.currentScheme(composer).iconColor(),
                    composer,
                    8,
                    4
                )
                return
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Both branches make the same call; variant is only read inside renderContent.
        when (variant) {
            0 -> renderContent(composer, changed)
            else -> renderContent(composer, changed)
        }
    }

    /**
     * The two shared instances; any variant other than 0 draws the same as 1.
     */
    companion object {
        @JvmField
        val FirstVariant = BotIconContent(0)

        @JvmField
        val SecondVariant = BotIconContent(1)
    }
}
