/*
 * Declares the GraphQL object type "ChatMembersConnection" with no interfaces, whereas
 * MessagesConnection lists the Connection interface.
 */
package app.graphql.schema;

public abstract class ChatMembersConnectionType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("ChatMembersConnection").build();
}
