/*
 * Declares "Boolean" as a custom scalar descriptor whose values are represented by the class named
 * kotlin.Boolean.
 */
package app.graphql.schema;

public abstract class BooleanScalarType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.CustomScalarType type = new com.apollographql.apollo3.api.CustomScalarType("Boolean", "kotlin.Boolean");
}
