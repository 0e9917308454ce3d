/*
 * Declares the GraphQL object type "Logout" as a static descriptor whose only listed interface is
 * the "SupportsViewer" descriptor from SupportsViewerInterfaceType.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class LogoutType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("Logout").interfaces(CollectionsKt.listOf(app.graphql.schema.SupportsViewerInterfaceType.type)).build();
}
