package app.graphql.schema;

public abstract class SetPrimaryEmailType {
    public static final app.graphql.schema.SetPrimaryEmailTypeCompanion Companion = new app.graphql.schema.SetPrimaryEmailTypeCompanion();
    /**
     * Built from SupportsViewerInterfaceType.type, read during static initialisation before this
     * field is assigned.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("SetPrimaryEmail", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.SupportsViewerInterfaceType.type));
}
