/*
 * Handles the result of a review request task. On success with an Activity, it launches
 * PlayCoreDialogWrapperActivity with the returned confirmation, unless that confirmation asks to
 * skip. Otherwise a present exception is logged through the view model's logSender under
 * APP_REVIEW_REQUEST_ERROR. The context, review manager and view model are fixed at construction
 * and shared by every call.
 */
package com.oblelia.viewmodel.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import ca.CacheUtils;
import ce.ChatKey;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.oblelia.data.model.logging.LogCategory;
import com.oblelia.data.model.logging.LogSender;

public final class ReviewFlowListener implements n8.ReviewListener {
    public final Context activity;
    public final com.google.android.gms.internal.measurement.b_2 reviewManager;
    public final ChatViewModel viewModel;

    public ReviewFlowListener(Context activity, com.google.android.gms.internal.measurement.b_2 reviewManager, ChatViewModel chatViewModel) {
        this.activity = activity;
        this.reviewManager = reviewManager;
        this.viewModel = chatViewModel;
    }

    @Override
    public final void onComplete(n8.ReviewTaskResult value) {
        Context context = this.activity;
        Activity activity;
        // Only an Activity can start the wrapper activity and supply a window; any other Context
        // leaves activity null.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (value.isSuccessful() && activity != null) {
            i9.a_2 reviewInfo = (i9.a_2) value.getResult();
            com.google.android.gms.internal.measurement.b_2 reviewManager = this.reviewManager;
            i9.ReviewConfirmation reviewConfirmation = (i9.ReviewConfirmation) reviewInfo;
            // With skipReview set, no dialog starts, and CacheUtils.forResult(null) is called
            // instead.
            if (reviewConfirmation.skipReview) {
                CacheUtils.forResult(null);
            } else {
                // Hand the review confirmation over to the Play dialog wrapper activity.
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewConfirmation.intent);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                n8.ReviewCallback reviewCallback = new n8.ReviewCallback();
                // reviewManager.b must be a Handler, or the cast throws ClassCastException; each
                // launch gets a new callback.
                intent.putExtra("result_receiver", new i9.ReviewResultReceiver((Handler) reviewManager.b, reviewCallback));
                activity.startActivity(intent);
            }
        } else if (value.getException() != null) {
            LogSender logSender = this.viewModel.logSender;
            LogCategory logCategory = LogCategory.APP_REVIEW_REQUEST_ERROR;
            String message = String.valueOf(value.getException());
            logSender.log(logCategory, f5_2.E(new ChatKey("exception", message)));
        }
    }
}
