/*
 * Dedupe policy that always keeps the item already stored and drops the incoming one.
 */
package com.oblelia.data.paging

object KeepExistingLambda : (Any, Any) -> Any {

    override fun invoke(existing: Any, incoming: Any): Any {
        return existing
    }
}
