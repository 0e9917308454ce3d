/*
 * Declares the GraphQL object type "File" as implementing only the interface descriptor held by
 * NodeType, stored in the static type field.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class FileType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("File").interfaces(CollectionsKt.listOf(app.graphql.schema.NodeType.type)).build();
}
