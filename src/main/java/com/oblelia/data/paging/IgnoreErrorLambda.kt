package com.oblelia.data.paging

/**
 * This is a stateless singleton, passed by PagingFlowHolder as its onError handler.
 */
object IgnoreErrorLambda : (Throwable) -> Unit {

    // Errors are ignored.
    override fun invoke(error: Throwable) {
    }
}
