/*
 * Carries the viewer returned by the log-out-all-sessions result as one value.
 */
package poe.graphql

data class LogoutAllSessions(
  val viewer: Viewer8,
)
