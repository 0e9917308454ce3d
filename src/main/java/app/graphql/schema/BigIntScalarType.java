/*
 * Declares the GraphQL custom scalar "BigInt" and names kotlin.Long as the class that represents
 * its values.
 */
package app.graphql.schema;

public abstract class BigIntScalarType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.CustomScalarType type = new com.apollographql.apollo3.api.CustomScalarType("BigInt", "kotlin.Long");
}
