/*
 * Declares "ChatMember" as a GraphQL interface descriptor built with three empty lists; BotType
 * lists it first among the interfaces that Bot implements.
 */
package app.graphql.schema;

public abstract class ChatMemberType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.InterfaceType type = new com.apollographql.apollo3.api.InterfaceType("ChatMember", kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE);
}
