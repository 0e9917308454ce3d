package app.graphql.schema;

public abstract class ViewerType {
    public static final app.graphql.schema.ViewerTypeCompanion Companion = new app.graphql.schema.ViewerTypeCompanion();
    /**
     * Built from NodeType.type, as MessageType and FileType are.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("Viewer", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.NodeType.type));
}
