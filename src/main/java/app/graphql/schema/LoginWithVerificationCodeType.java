/*
 * Declares the GraphQL object type "LoginWithVerificationCode" as implementing the single
 * interface held by SupportsViewerInterfaceType, as CreateChat and Logout also do.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class LoginWithVerificationCodeType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("LoginWithVerificationCode").interfaces(CollectionsKt.listOf(app.graphql.schema.SupportsViewerInterfaceType.type)).build();
}
