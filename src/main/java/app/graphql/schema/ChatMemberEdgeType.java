/*
 * Declares the GraphQL object type "ChatMemberEdge", which implements only the interface held by
 * NodeType; unlike BotEdge, its list has no EdgeType entry.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class ChatMemberEdgeType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("ChatMemberEdge").interfaces(CollectionsKt.listOf(app.graphql.schema.NodeType.type)).build();
}
