package model

/** The viewer's announcement (compute_points_warning, free_trial_announcement) under the name the home top bar reads. */
typealias ChatStatus = app.graphql.schema.AnnouncementType
