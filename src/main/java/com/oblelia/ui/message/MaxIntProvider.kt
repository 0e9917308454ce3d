/*
 * Stateless Int provider that always returns Int.MAX_VALUE; as an object, one instance serves
 * every caller.
 */
package com.oblelia.ui.message

private object MaxIntProvider : () -> Int {

    override fun invoke() = Int.MAX_VALUE
}
