/*
 * Declares the GraphQL object type "CreateChat" as implementing one interface, the
 * "SupportsViewer" descriptor held by SupportsViewerInterfaceType.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class CreateChatType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("CreateChat").interfaces(CollectionsKt.listOf(app.graphql.schema.SupportsViewerInterfaceType.type)).build();
}
