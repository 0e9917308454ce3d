/*
 * Declares the GraphQL object type "RatingPrePromptInfo" as a static descriptor built once, with
 * no interfaces.
 */
package app.graphql.schema;

public abstract class RatingPrePromptInfoType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("RatingPrePromptInfo").build();
}
