/*
 * Declares a GraphQL object type whose name is the literal passed to the builder, built once with
 * no interfaces.
 */
package app.graphql.schema;

public abstract class PoeUserSetFollowType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("PoeUserSetFollow").build();
}
