/*
 * Declares the GraphQL interface "Connection" with three empty lists; MessagesConnectionType puts
 * this descriptor first among the interfaces of MessagesConnection.
 */
package app.graphql.schema;

public abstract class ConnectionInterfaceType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.InterfaceType type = new com.apollographql.apollo3.api.InterfaceType("Connection", kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE);
}
