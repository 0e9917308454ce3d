/*
 * Starts an in-app review request by creating a Play review manager from the context and asking it
 * for a review flow. The completed task is handed to a ReviewFlowListener that holds the context,
 * that manager and this view model.
 */
package com.oblelia.viewmodel.chat

import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

internal fun ChatViewModel.requestInAppReview(context: Context) {
    val reviewManager = ReviewManagerFactory.create(context)
    val reviewListener = ReviewFlowListener(context, reviewManager, this)
    val task = reviewManager.requestReviewFlow()
    task.addOnCompleteListener(reviewListener)
}
