/*
 * Composable slot that renders clickableContent with the captured onClick, unless the incoming
 * flags allow an unchanged group to be skipped.
 */
package com.oblelia.ui.patterns

import androidx.compose.runtime.Composer
import components.clickableContent
import kotlin.jvm.internal.Lambda

class ClickRecomposer(
    private val dirty: Int,
    private val onClick: Function0<Unit>,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        if ((p2 and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The flags passed on are the parent's dirty value shifted right by 3 and masked with
            // 14, so dirty 48 gives 6 and dirty 112 gives 14.
            clickableContent(
                onClick,
                composer,
                dirty shr 3 and 14,
            )
        }
    }
}
