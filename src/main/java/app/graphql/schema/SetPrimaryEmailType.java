/*
 * Declares the GraphQL object type "SetPrimaryEmail" as implementing one interface, the
 * "SupportsViewer" descriptor read from SupportsViewerInterfaceType.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class SetPrimaryEmailType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("SetPrimaryEmail").interfaces(CollectionsKt.listOf(app.graphql.schema.SupportsViewerInterfaceType.type)).build();
}
