/*
 * Declares the GraphQL interface "SupportsViewer" with three empty lists; several object types
 * here, such as CreateChat and Logout, list it as their only interface.
 */
package app.graphql.schema;

public abstract class SupportsViewerInterfaceType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.InterfaceType type = new com.apollographql.apollo3.api.InterfaceType("SupportsViewer", kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE);
}
