/*
 * Renders the filled back-arrow icon as a composable slot that takes a Composer and a
 * changed-flags int. ICON is a shared instance built with arity 2. When the flags masked with 11
 * equal 2 and the composer reports skipping, the group is skipped and nothing is drawn.
 */
package com.oblelia.ui.patterns

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.oblelia.ui.util.compose
import kotlin.jvm.internal.Lambda

class ArrowBackIcon(
    arity: Int,
) : Lambda<Unit>(arity), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        if ((p2 and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The arrow vector is built once and cached by the icon library.
            val arrowBack = Icons.Filled.ArrowBack
            composer!!.compose { Icon(arrowBack, stringResource(2131820647)) }
        }
    }

    companion object {
        @JvmField
        val ICON: ArrowBackIcon = ArrowBackIcon(2)
    }
}
