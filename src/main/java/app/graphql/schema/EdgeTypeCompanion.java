/*
 * Empty final class with no members; EdgeType keeps one instance in its Companion field.
 */
package app.graphql.schema;

public final class EdgeTypeCompanion {
}
