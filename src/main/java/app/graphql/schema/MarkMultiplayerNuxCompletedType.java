package app.graphql.schema;

public abstract class MarkMultiplayerNuxCompletedType {
    public static final app.graphql.schema.MarkMultiplayerNuxCompletedTypeCompanion Companion = new app.graphql.schema.MarkMultiplayerNuxCompletedTypeCompanion();
    /**
     * Static initialisation reads SupportsViewerInterfaceType.type first; a cycle back to this
     * class would leave that value null.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("MarkMultiplayerNuxCompleted", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.SupportsViewerInterfaceType.type));
}
