/*
 * Supplies two shared string callbacks that ignore their argument; the private constructor allows
 * no other instances.
 */
package com.oblelia.ui.explore

class NullCheckStringLambda private constructor(
    private val variant: Int
) : (String) -> Unit{
    override fun invoke(s: String) {
        // No-op callback.
    }

    companion object {
        val NullCheckFirst = NullCheckStringLambda(0)
        val NullCheckSecond = NullCheckStringLambda(1)
    }
}
