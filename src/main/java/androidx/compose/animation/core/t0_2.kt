package androidx.compose.animation.core

import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.compose.runtime.DisposableEffectResult

/**
 * The disposable-effect result (R8 merged such results into one class; [kind] names the case) that
 * ui/util FullyDrawnEffectLambda returns for its [fullyDrawnReporter] and [activity]. What its case
 * does on dispose is not in the code: it does nothing.
 */
class t0_2(val fullyDrawnReporter: FullyDrawnReporter, val kind: Int, val activity: ComponentActivity) : DisposableEffectResult {
    override fun dispose() {}
}
