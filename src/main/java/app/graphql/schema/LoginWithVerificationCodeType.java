package app.graphql.schema;

public abstract class LoginWithVerificationCodeType {
    public static final app.graphql.schema.LoginWithVerificationCodeTypeCompanion Companion = new app.graphql.schema.LoginWithVerificationCodeTypeCompanion();
    /**
     * Reading SupportsViewerInterfaceType.type here makes that class initialise first, so the
     * argument is never null.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType("LoginWithVerificationCode", com.google.android.gms.internal.measurement.w4_2.K(app.graphql.schema.SupportsViewerInterfaceType.type));
}
