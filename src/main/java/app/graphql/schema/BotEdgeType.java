/*
 * Declares the GraphQL object type "BotEdge" as implementing two interfaces, the descriptors held
 * by EdgeType and NodeType, kept in that order in the list.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class BotEdgeType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("BotEdge").interfaces(CollectionsKt.listOf(app.graphql.schema.EdgeType.type, app.graphql.schema.NodeType.type)).build();
}
