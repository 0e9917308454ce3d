/*
 * Empty final class; PoeUserType keeps one instance in its Companion field.
 */
package app.graphql.schema;

public final class PoeUserCompanion {
}
