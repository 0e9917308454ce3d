/*
 * Declares a GraphQL object type that implements the interfaces held by EdgeType and NodeType, in
 * that order. Its name is not a literal here but is read from a string constant in yBiD when this
 * class is initialized.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.viewinterop.tR.yBiD;

public abstract class EdgeNodeType {
    public static final app.graphql.schema.EmptyTypeCompanion Companion = new app.graphql.schema.EmptyTypeCompanion();
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder(yBiD.ttVKzejeaJGgaxj).interfaces(CollectionsKt.listOf(app.graphql.schema.EdgeType.type, app.graphql.schema.NodeType.type)).build();
}
