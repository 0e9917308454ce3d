/*
 * Function object that prints a notice, then the throwable's stack trace.
 */
package apollo.error

object UnhandledErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        println("Apollo: unhandled exception")
        throwable.printStackTrace()
    }
}
