package androidx.navigation.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The dispose step of a lifecycle effect, as the app's compiled code builds it ([kind] 4: the
 * observer [b] leaves the lifecycle of [a]; VoiceInputLifecycleEffect).
 */
class k_2(private val a: Any, private val kind: Int, private val b: Any) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 4) (a as LifecycleOwner).lifecycle.removeObserver(b as LifecycleObserver)
    }
}
