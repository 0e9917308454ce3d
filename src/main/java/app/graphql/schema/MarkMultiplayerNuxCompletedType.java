/*
 * Declares the GraphQL object type "MarkMultiplayerNuxCompleted" with one entry in its interface
 * list, the "SupportsViewer" descriptor taken from SupportsViewerInterfaceType's static field.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class MarkMultiplayerNuxCompletedType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("MarkMultiplayerNuxCompleted").interfaces(CollectionsKt.listOf(app.graphql.schema.SupportsViewerInterfaceType.type)).build();
}
