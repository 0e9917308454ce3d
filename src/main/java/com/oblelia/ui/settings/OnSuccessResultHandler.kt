/*
 * Runs onSuccess only when the result equals UserSuccess, and ignores any other result.
 */
package com.oblelia.ui.settings

class OnSuccessResultHandler(
    private val onSuccess: Function0<Unit>,
) : Function1<PoeUserAdapter, Unit> {

    override fun invoke(result: PoeUserAdapter) {
        if (result == UserSuccess) {
            onSuccess.invoke()
        }
    }
}
