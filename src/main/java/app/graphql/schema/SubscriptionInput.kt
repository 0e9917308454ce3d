package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Input object naming a server subscription and, optionally, its query text or query hash.
 */
data class SubscriptionInput(
    val subscriptionName: String,
    val query: Optional<String?> = Optional.Absent,
    val queryHash: Optional<String?> = Optional.Absent,
)
