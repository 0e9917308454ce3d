/*
 * Declares a GraphQL object type, its name given as a literal to the builder, as a static
 * descriptor without interfaces.
 */
package app.graphql.schema;

public abstract class PoeBotUnfollowType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("PoeBotUnfollow").build();
}
