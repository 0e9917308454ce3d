/*
 * Empty final class; PoeUserFieldsType keeps one instance in its Companion field.
 */
package app.graphql.schema;

public final class PoeUserFieldsCompanion {
}
