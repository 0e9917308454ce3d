/*
 * Fills the modal bottom sheet: it picks a width modifier and a color from modalData, then passes
 * both with a ModalHeader lambda to qg.a.
 */
package com.oblelia.ui.base

import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.h2
import androidx.compose.material3.qg
import androidx.compose.runtime.Composer
import com.oblelia.ui.components.modals.ModalConfig
import composehelpers.ComposableLambdas
import app.theme.ThemeSchemes
import app.theme.background
import app.theme.secondaryBackground

class ModalSheetContent(private val modalData: ModalConfig, private val modalContent: (Composer, Int) -> Unit, private val dirty: Int) : (f0_2, Composer, Int) -> Unit {
    override fun invoke(columnScope: f0_2, composer: Composer, changed: Int) {
        // Mask 0x51 keeps bits 0, 4 and 6: changed = 16 yields 16 and can skip, while changed =
        // 17, with bit 0 set, yields 17 and redraws.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val widthFraction = modalData.widthFraction
            val modifierCompanion = androidx.compose.ui.p_2.b
            // A null widthFraction keeps modifierCompanion unchanged.
            val modifier = if (widthFraction != null) h2.c(modifierCompanion, widthFraction) else modifierCompanion

            val composerImpl = composer
            // Dismissible modals get secondaryBackground and others get background; each branch
            // has its own group key, so switching between them replaces the group.
            val color = if (modalData.dismissible) {
                composerImpl.startReplaceGroup(-1072490822)
                ThemeSchemes.currentScheme(composerImpl).secondaryBackground()
            } else {
                composerImpl.startReplaceGroup(-1072490800)
                ThemeSchemes.currentScheme(composerImpl).background()
            }
            composerImpl.endReplaceGroup()

            qg.a(modifier, null, color, 0L, 0.0f, 0.0f, ComposableLambdas.composableLambda(composer, 1080771150, ModalHeader(modalData, modalContent, dirty)), composer, 12582912, 122)
        }
    }
}
