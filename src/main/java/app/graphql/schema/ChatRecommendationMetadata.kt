package app.graphql.schema

/**
 * Input object for messages sent from a chat recommendation; it carries no fields.
 */
class ChatRecommendationMetadata
