/*
 * Declares "ChatModalInterface" as a GraphQL interface descriptor by passing three empty lists to
 * the InterfaceType constructor, and keeps it in the static type field.
 */
package app.graphql.schema;

public abstract class ChatModalInterfaceType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.InterfaceType type = new com.apollographql.apollo3.api.InterfaceType("ChatModalInterface", kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE);
}
