package app.graphql.schema;

public abstract class FileType {
    public static final app.graphql.schema.FileTypeCompanion Companion = new app.graphql.schema.FileTypeCompanion();
    /**
     * Built from NodeType.type, so NodeType initialises before this field is assigned.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("File", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.NodeType.type));
}
