package app.graphql.schema

/**
 * Server enum VerificationReason; its values (add_email, add_phone_number, update_phone_number)
 * stand in the class named MessageRemoveVote, which callers pass to SettingsSendVerificationCodeMutation.
 */
typealias VerificationReason = MessageRemoveVote
