/*
 * Declares the GraphQL object type "CreateMessagesToContinueChat", whose interface list has one
 * entry: the "SupportsViewer" descriptor, read from SupportsViewerInterfaceType during static
 * initialization.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class CreateMessagesToContinueChatType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("CreateMessagesToContinueChat").interfaces(CollectionsKt.listOf(app.graphql.schema.SupportsViewerInterfaceType.type)).build();
}
