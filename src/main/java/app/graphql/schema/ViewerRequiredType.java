/*
 * Declares a GraphQL object type whose single interface is the "SupportsViewer" descriptor. Its
 * name comes from a string constant in nBppBbBUnQH, read during this class's static
 * initialization.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import com.oblelia.ui.chat.appbar.constants.nBppBbBUnQH;

public abstract class ViewerRequiredType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder(nBppBbBUnQH.xagbUrkYv).interfaces(CollectionsKt.listOf(app.graphql.schema.SupportsViewerInterfaceType.type)).build();
}
