package app.graphql.schema

/**
 * Input object for messages sent from a link; it carries no fields.
 */
class LinkedMetadata
