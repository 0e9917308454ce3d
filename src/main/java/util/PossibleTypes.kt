package util

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate

/**
 * Whether an inline fragment's type condition holds for the runtime __typename.
 */
fun isPossibleType(condition: BooleanExpression<BTerm>, variables: Set<String>, typename: String, adapterContext: AdapterContext): Boolean =
    condition.evaluate(variables, typename, adapterContext, null)
