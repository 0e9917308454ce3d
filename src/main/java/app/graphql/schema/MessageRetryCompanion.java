/*
 * Empty final class; MessageRetryType keeps a single instance in its Companion field.
 */
package app.graphql.schema;

public final class MessageRetryCompanion {
}
