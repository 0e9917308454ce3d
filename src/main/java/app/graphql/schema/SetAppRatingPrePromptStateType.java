/*
 * Declares the GraphQL object type "SetAppRatingPrePromptState", listing the "SupportsViewer"
 * descriptor from SupportsViewerInterfaceType as its single implemented interface.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
public abstract class SetAppRatingPrePromptStateType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("SetAppRatingPrePromptState").interfaces(CollectionsKt.listOf(app.graphql.schema.SupportsViewerInterfaceType.type)).build();
}
