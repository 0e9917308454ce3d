package com.oblelia.ui.patterns

import androidx.compose.animation.core.r2_2
import androidx.compose.material3.a9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.t0_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.g_2
import androidx.compose.ui.graphics.vector.j0_2
import androidx.compose.ui.graphics.vector.m_2
import app.util.ComposeUtils
import icons.IconVectors
import kotlin.jvm.internal.Lambda

/**
 * Lambda's arity must match the Function2 it implements, which is why ICON passes 2.
 */
class ArrowBackIcon(
    arity: Int,
) : Lambda<Unit>(arity), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        // Same skip rule as the other content lambdas: p2 = 2 with a skipping composer jumps to
        // the group end.
        if ((p2 and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The arrow vector is built once and cached.
            var arrowBack: g_2? = IconVectors.arrowBack
            if (arrowBack == null) {
                val builder = f_2(
                    "Filled.ArrowBack",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    96,
                )
                // The fill and path are set up only on a cache miss, so later compositions reuse
                // the stored vector untouched.
                val fillType = j0_2.a
                val fill = t0_2(u_2.b)
                val pathBuilder = r2_2(0)
                pathBuilder.m(20.0f, 11.0f)
                val nodes = pathBuilder.a
                nodes.add(m_2(7.83f))
                pathBuilder.l(5.59f, -5.59f)
                pathBuilder.k(12.0f, 4.0f)
                pathBuilder.l(-8.0f, 8.0f)
                pathBuilder.l(8.0f, 8.0f)
                pathBuilder.l(1.41f, -1.41f)
                pathBuilder.k(7.83f, 13.0f)
                nodes.add(m_2(20.0f))
                pathBuilder.n(-2.0f)
                pathBuilder.g()
                // Nodes and fill must be handed to the builder before b() builds the vector, or
                // the result has no path.
                f_2.a(builder, nodes, fill)
                arrowBack = builder.b()
                // Storing the built vector here means the builder block runs at most once per
                // cache state.
                IconVectors.arrowBack = arrowBack
            }
            // The content description is read from resources on every composition, so it follows
            // the current locale.
            a9_2.a(
                arrowBack,
                ComposeUtils.stringResource(2131820647, composer),
                null,
                0L,
                composer,
                0,
                12,
            )
        }
    }

    companion object {
        /**
         * Shared instance, so callers pass the same lambda object each time.
         */
        @JvmField
        val ICON: ArrowBackIcon = ArrowBackIcon(2)
    }
}
