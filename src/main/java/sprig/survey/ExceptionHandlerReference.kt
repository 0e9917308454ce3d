/*
 * Adapts a SprigSdk instance into a Throwable handler by forwarding each exception to its
 * handleException.
 */
package sprig.survey

internal class ExceptionHandlerReference(private val sdk: SprigSdk) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        sdk.handleException(e)
    }
}
