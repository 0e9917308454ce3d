/*
 * Empty final class with no fields, no methods and only the default constructor.
 */
package app.graphql.schema;

public final class UnusedPlaceholder {
}
