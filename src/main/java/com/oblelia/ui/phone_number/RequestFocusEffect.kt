/*
 * Coroutine body, taking a CoroutineScope, that asks a FocusRequester for focus once when it
 * starts. invoke creates a fresh copy bound to the given completion and runs its single step
 * directly.
 */
package com.oblelia.ui.phone_number

import androidx.compose.ui.focus.FocusRequester
import com.google.android.gms.internal.measurement.w4_2
import app.coroutine.SuspendLambda
import app.functions.BinaryFunction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RequestFocusEffect(
    private val focusRequester: FocusRequester,
    completion: Continuation<Unit>
) : SuspendLambda(2, completion), BinaryFunction<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Position in the coroutine's state machine. Only 0 is valid, because the body has one step
     * and never suspends.
     */
    var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        (create(scope, completion) as RequestFocusEffect).invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
        // Rethrows if the incoming result carries a failure.
        w4_2.X(result)
        focusRequester.requestFocus()
        return Unit
    }

    /**
     * Builds a new instance that shares the same FocusRequester, so each launch has its own label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RequestFocusEffect(focusRequester, completion as Continuation<Unit>)
}
