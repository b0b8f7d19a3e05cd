/*
 * Handles completion of the Play review-info request for MainActivity. On success it stores the
 * ReviewInfo on the activity, launches the in-app review flow and attaches a
 * ReviewCompleteListener, which carries the rating dialog, to the flow's task. The activity's
 * reviewManager must therefore be set before this runs.
 */
package app.ui.main.dialogs

import android.util.Log
import app.ui.dialog.RatingDialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.bravitia.flash.mirror.ui.main.MainActivity

/**
 * Receives the result of the review-info request; when it failed only the rating dialog is
 * dismissed.
 */
class ReviewFlowListener constructor(
    private val activity: MainActivity,
    private val ratingDialog: RatingDialog
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            activity.reviewInfo = task.result
            Log.e("ReviewInfo", "" + activity.reviewInfo)
            var flow: Task<Void>?
            val reviewManager = activity.reviewManager
            // A missing reviewManager or reviewInfo throws NullPointerException out of onComplete
            // instead of launching the flow.
            flow = if (reviewManager == null) {
                throw NullPointerException()
            } else {
                val reviewInfo = activity.reviewInfo
                if (reviewInfo == null) {
                    throw NullPointerException()
                } else {
                    // Launches the Play Store review dialog; its result completes the returned task.
                    reviewManager.launchReviewFlow(activity, reviewInfo)
                }
            }

            // The listener gets the same rating dialog and runs only when the flow task succeeds.
            flow!!.addOnSuccessListener(
                ReviewCompleteListener(
                    activity, ratingDialog
                )
            )
        } else {
            ratingDialog.dismiss()
        }
    }

}
