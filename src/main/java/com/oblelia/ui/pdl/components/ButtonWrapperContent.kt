/*
 * Stores the full argument list of one button call. Each time it is invoked with a composer, it
 * repeats that call through w4_2.l with the same text, style, size, modifier, chevron flag, icon,
 * enabled state and click handler.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.w4_2
import kotlin.jvm.internal.Lambda
import painter.IconPainter

class ButtonWrapperContent(
    private val text: String,
    private val style: ButtonVariant,
    private val size: ButtonSize2,
    private val modifier: Modifier,
    private val hasChevron: Boolean,
    private val icon: IconPainter?,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // On this restart path flags is unused, changed is sent again with bit 0 set, and default
        // passes through unchanged.
        w4_2.l(
            text,
            style,
            size,
            modifier,
            hasChevron,
            icon,
            enabled,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
