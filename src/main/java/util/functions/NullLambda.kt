/*
 * A shared no-argument function object that always returns null.
 */
package util.functions

object NullLambda : () -> Any? {
    override fun invoke(): Any? = null
}
