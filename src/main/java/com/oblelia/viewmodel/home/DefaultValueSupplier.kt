/*
 * Supplies a fixed default value: type 0 yields an empty flow, and any other type yields an empty
 * string.
 */
package com.oblelia.viewmodel.home

class DefaultValueSupplier(val type: Int) : () -> Any? {
    companion object {
        val emptyFlowProvider = DefaultValueSupplier(0)
        val emptyStringProvider = DefaultValueSupplier(1)
    }

    override fun invoke(): Any? {
        return when (type) {
            0 -> kotlinx.coroutines.flow.emptyFlow<Nothing>()
            else -> ""
        }
    }
}
