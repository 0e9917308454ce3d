/*
 * A no-argument function object that returns false on every call.
 */
package functions

object AlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
