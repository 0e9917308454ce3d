package androidx.compose.foundation.text

import androidx.compose.runtime.DisposableEffectResult

/** A disposable-effect result that does nothing on dispose (ui/patterns SystemBarsEffect). */
class m0_2 : DisposableEffectResult {
    override fun dispose() {}
}
