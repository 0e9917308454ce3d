/*
 * Declares the GraphQL object type "Viewer" as implementing only the NodeType interface
 * descriptor, held in the static type field.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class ViewerType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("Viewer").interfaces(CollectionsKt.listOf(app.graphql.schema.NodeType.type)).build();
}
