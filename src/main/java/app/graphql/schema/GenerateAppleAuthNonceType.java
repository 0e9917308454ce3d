package app.graphql.schema;

public abstract class GenerateAppleAuthNonceType {
    public static final app.graphql.schema.GenerateAppleAuthNonceTypeCompanion Companion = new app.graphql.schema.GenerateAppleAuthNonceTypeCompanion();
    /**
     * Reading SupportsViewerInterfaceType.type here makes that class initialise first, so this
     * argument is set.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("GenerateAppleAuthNonce", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.SupportsViewerInterfaceType.type));
}
