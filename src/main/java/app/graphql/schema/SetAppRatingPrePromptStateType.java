package app.graphql.schema;

public abstract class SetAppRatingPrePromptStateType {
    public static final app.graphql.schema.SetAppRatingPrePromptStateTypeCompanion Companion = new app.graphql.schema.SetAppRatingPrePromptStateTypeCompanion();
    /**
     * Built from SupportsViewerInterfaceType.type, which Java class initialisation sets before
     * this field is assigned.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("SetAppRatingPrePromptState", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.SupportsViewerInterfaceType.type));
}
