package app.graphql.schema;

public abstract class MutationRootType {
    public static final app.graphql.schema.MutationRootTypeCompanion Companion = new app.graphql.schema.MutationRootTypeCompanion();
    /**
     * The name "MutationRoot" must match the schema exactly, including case.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("MutationRoot", kotlin.collections.EmptyList.INSTANCE);
}
