/*
 * Declares no fields or methods; most schema holders in this package keep one instance in their
 * Companion field.
 */
package app.graphql.schema;

public final class EmptyTypeCompanion {
}
