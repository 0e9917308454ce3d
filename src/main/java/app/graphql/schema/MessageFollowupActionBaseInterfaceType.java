/*
 * Declares "MessageFollowupActionBase" as a GraphQL interface descriptor with three empty lists;
 * the holder's class name adds an Interface suffix that the schema name does not carry.
 */
package app.graphql.schema;

public abstract class MessageFollowupActionBaseInterfaceType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.InterfaceType type = new com.apollographql.apollo3.api.InterfaceType("MessageFollowupActionBase", kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE);
}
