/*
 * Supplies initial values by position: index picks a lambda in initialStateProviderSources, and
 * each call runs that lambda again, so indexes 0 and 1 return a new LoginUiState every time. The
 * companion holds one provider for each index from 2 to 13.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd
import com.oblelia.ui.login.LoginMethod as LoginInputType
import com.oblelia.ui.login.LoginUiState2 as LoginUiState

private val initialStateProviderSources = listOf<() -> Any?>(
    { -> LoginUiState(ValidResult(null), ValidResult(null), LoginInputType.PHONE, false) },
    { -> LoginUiState(ValidResult(null), ValidResult(null), LoginInputType.PHONE, false) },
    { -> null },
    { -> null },
    { -> Unit },
    { -> true },
    { -> null },
    { -> 2131820584 },
    { -> Unit },
    { -> true },
    { -> Unit },
    { -> Unit },
    { -> Unit },
)

class InitialStateProvider(
    val index: Int,
) : () -> Any? {
    companion object {
        val instance2 = InitialStateProvider(2)
        val instance3 = InitialStateProvider(3)
        val instance4 = InitialStateProvider(4)
        val instance5 = InitialStateProvider(5)
        val instance6 = InitialStateProvider(6)
        val instance7 = InitialStateProvider(7)
        val instance8 = InitialStateProvider(8)
        val instance9 = InitialStateProvider(9)
        val instance10 = InitialStateProvider(10)
        val instance11 = InitialStateProvider(11)
        val instance12 = InitialStateProvider(12)
        val instance13 = InitialStateProvider(13)
    }

    // Any index without its own source yields a new mutable state.
    override fun invoke(): Any? =
        if (index in initialStateProviderSources.indices) {
            // Example: InitialStateProvider(5)() returns true.
            initialStateProviderSources[index]()
        } else {
            // Reached by instance13 and by negative indexes, because the list has 13 entries, 0 to
            // 12; two calls never share one state.
            mutableStateOf(xFbwvphsOjSVd.qwJKNtwQWJOJYyc)
        }
}
