/*
 * Declares the GraphQL object type "MutationRoot" as a static descriptor with no interfaces.
 */
package app.graphql.schema;

public abstract class MutationRootType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("MutationRoot").build();
}
