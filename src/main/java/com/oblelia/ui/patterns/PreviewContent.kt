/*
 * Supplies preview and row-slot content chosen by variant. invoke sends variants 1 and 4 to
 * rowContent with a RowScope, and every other variant to previewContent with a PreviewThemeScope.
 * The arguments arrive untyped and are cast, so a mismatched scope or a non-Number flag throws
 * ClassCastException. rowContent either shows a label from a string resource or emits nothing, and
 * previewContent shows one shared component wired to DefaultActions.
 */
package com.oblelia.ui.patterns

import androidx.compose.foundation.layout.RowScope as f2_2
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.testing.PreviewThemeScope
import components.clickableContent
import components.errorRetry
import components.topBar
import app.util.ComposeUtils
import kotlin.jvm.internal.Lambda

class PreviewContent(
    @JvmField
    val variant: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * Variant 1 passes a resolved string resource to f5_2.i. Every other variant, which through
     * invoke means variant 4, only runs the skip check and emits nothing.
     */
    fun rowContent(scope: f2_2, composer: Composer?, changed: Int) {
        when (variant) {
            1 -> {
                if ((changed and 81) == 16 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                f5_2.i(ComposeUtils.stringResource(2131821516, composer), null, null, null, composer, 0, 14)
            }
            else -> {
                if ((changed and 81) == 16 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Variant 0 previews clickableContent and variants 2 and 3 preview errorRetry. Because invoke
     * routes 1 and 4 away, the topBar branch is reached only for variants outside 0 to 4.
     */
    fun previewContent(scope: PreviewThemeScope, composer: Composer?, changed: Int) {
        if ((changed and 81) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> clickableContent(DefaultActions.NO_OP, composer, 6)
            2 -> errorRetry(0, 384, 3, composer, null, DefaultActions.NO_OP_RETRY)
            // Variant 3 passes null for both the modifier and the retry callback.
            3 -> errorRetry(0, 0, 7, composer, null, null)
            else -> topBar("Title", DefaultActions.NO_OP_CLICK, null, null, composer, 54, 12)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            1, 4 -> rowContent(p1 as f2_2, p2 as Composer?, (p3 as Number).toInt())
            else -> previewContent(p1 as PreviewThemeScope, p2 as Composer?, (p3 as Number).toInt())
        }
    }

    companion object {
        @JvmField
        val TEXT_BUTTON_LABEL: PreviewContent = PreviewContent(1)

        @JvmField
        val EMPTY_ROW_CONTENT: PreviewContent = PreviewContent(4)
    }
}
