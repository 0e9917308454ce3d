package hc

/**
 * Where the subscription screen was opened from; logged by name.
 */
enum class SubscriptionEntryPoint {
    chat_reasoning,
    free_trial,
    settings,
    pill_tooltip,
    hamburger_menu,
    all_plans,
    yearly_only,
    response_speed_upsell,
    onboarding_flow_calm_dropbox,
    onboarding_flow_ai_competitor,
    message_points_overview,
    limited_access_bot,
    free_trial_announcement,
}
