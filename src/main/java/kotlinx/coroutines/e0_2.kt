@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines

import androidx.compose.runtime.invalidApplier

/** The composer's applier check under the R8 name the app's compiled layouts call. */
internal object e0_2 {
    fun t() = invalidApplier()
}
