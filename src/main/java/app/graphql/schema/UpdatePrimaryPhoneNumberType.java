package app.graphql.schema;

public abstract class UpdatePrimaryPhoneNumberType {
    public static final app.graphql.schema.UpdatePrimaryPhoneNumberTypeCompanion Companion = new app.graphql.schema.UpdatePrimaryPhoneNumberTypeCompanion();
    /**
     * Reading SupportsViewerInterfaceType.type here triggers that class's initialisation first, so
     * the argument is never null.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("UpdatePrimaryPhoneNumber", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.SupportsViewerInterfaceType.type));
}
