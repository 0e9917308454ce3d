/*
 * Declares the GraphQL object type "MessagesConnection" as implementing two interfaces,
 * "Connection" from ConnectionInterfaceType and then the one held by NodeType, in that order.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class MessagesConnectionType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("MessagesConnection").interfaces(CollectionsKt.listOf(app.graphql.schema.ConnectionInterfaceType.type, app.graphql.schema.NodeType.type)).build();
}
