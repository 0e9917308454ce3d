/*
 * Declares a GraphQL object type, named by the literal below, with no interfaces; unlike the other
 * holders here, its Companion field uses a dedicated memberless companion class instead of
 * EmptyTypeCompanion.
 */
package app.graphql.schema;

public abstract class PoeRemoveBotFromUserListType {
    public static final app.graphql.schema.PoeRemoveBotFromUserListTypeCompanion Companion = new app.graphql.schema.PoeRemoveBotFromUserListTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("PoeRemoveBotFromUserList").build();
}
