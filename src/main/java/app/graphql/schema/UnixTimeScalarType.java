/*
 * Declares the custom scalar "UnixTime" and names kotlin.Long as its value class, the same mapping
 * that BigInt uses.
 */
package app.graphql.schema;

public abstract class UnixTimeScalarType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.CustomScalarType type = new com.apollographql.apollo3.api.CustomScalarType("UnixTime", "kotlin.Long");
}
