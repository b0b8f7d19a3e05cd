package app.ui.main.dialogs

import android.content.Intent
import android.util.Log
import app.ui.dialog.RatingDialog
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo
import com.bravitia.flash.mirror.ui.main.MainActivity
import d.h.b.f.a.g.a
import d.h.b.f.a.g.n
import d.h.b.f.a.g.r

/**
 * Receives the result of the review-info request; when task.c() is false only the rating dialog is
 * dismissed.
 */
class ReviewFlowListener constructor(
    private val activity: MainActivity,
    private val ratingDialog: RatingDialog
) : a<ReviewInfo> {
    override fun a(task: r<ReviewInfo>) {
        if (task.c()) {
            activity.reviewInfo = task.b()
            Log.e("ReviewInfo", "" + activity.reviewInfo)
            var flow: r<Void>?
            val reviewManager = activity.reviewManager
            // A null manager or review info throws here, so ReviewCompleteListener is never
            // attached.
            flow = if (reviewManager == null) {
                throw NullPointerException()
            } else {
                val reviewInfo = activity.reviewInfo
                if (reviewInfo == null) {
                    throw NullPointerException()
                } else if (reviewInfo.c()) {
                    val completedFlow = r<Void>()
                    completedFlow.e(null)
                    completedFlow
                } else {
                    // Launches the Play Store review dialog; its result completes the returned task.
                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                    intent.putExtra("confirmation_intent", reviewInfo.a())
                    intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                    val taskCompletionSource2 = n<Void>()
                    intent.putExtra(
                        "result_receiver",
                        d.h.b.f.a.e.e_2(
                            reviewManager.b,
                            taskCompletionSource2
                        )
                    )
                    activity.startActivity(intent)
                    taskCompletionSource2.a
                }
            }

            // Every branch above either assigns flow or throws, so the !! cannot fail here.
            flow!!.a(
                d.h.b.f.a.g.e_2.a, ReviewCompleteListener(
                    activity, ratingDialog
                )
            )
        } else {
            ratingDialog.dismiss()
        }
    }

}
