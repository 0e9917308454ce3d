/*
 * Declares the GraphQL object type "AutoSubscribe" as a static descriptor with no interfaces,
 * built once when the class is initialized.
 */
package app.graphql.schema;

public abstract class AutoSubscribeType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("AutoSubscribe").build();
}
