package app.ui.main.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.navigation.ReviewNavigator
import app.ui.dialog.RatingDialog
import com.google.android.play.core.review.ReviewInfo
import com.bravitia.flash.mirror.R
import com.bravitia.flash.mirror.ui.main.MainActivity
import d.h.b.f.a.e.f_2
import d.h.b.f.a.e.h_2
import d.h.b.f.a.e.j_2
import d.h.b.f.a.g.g_2
import d.h.b.f.a.g.n
import d.h.b.f.a.g.r

class RatingDialogCallback2(
    private val dialog: RatingDialog,
    private val activity: MainActivity
) : RatingDialog.RatingCallback

{
    // A high rating requests review info and passes the result to ReviewFlowListener.
    override fun onRatingHigh() {
        // Uses the application context when there is one, otherwise the activity itself.
        val context = activity.applicationContext ?: activity
        // A new manager is created on every high rating, replacing any earlier one on the
        // activity.
        activity.reviewManager = f_2(j_2(context))
        val manager = activity.reviewManager
        // Requests the review info from the Play Store service, failing when the service is unavailable.
        val request: r<ReviewInfo>? = if (manager == null) {
            null
        } else {
            val reviewService = manager.a
            j_2.a.d("requestInAppReview (%s)", reviewService.c)

            // When reviewService.b is null, a request given the -1 exception through d() is
            // returned and the service is not called.
            if (reviewService.b == null) {
                j_2.a.b("Play Store app is either not installed or not the official version")
                val reviewException = d.h.b.f.a.e.a(-1)
                val failedRequest = r<ReviewInfo>()
                failedRequest.d(reviewException)
                failedRequest
            } else {
                val taskCompletionSource = n<ReviewInfo>()
                reviewService.b.b(
                    h_2(reviewService, taskCompletionSource, taskCompletionSource),
                    taskCompletionSource
                )
                taskCompletionSource.a
            }

        }
        // The !! relies on the manager assigned just above being read back as non-null.
        request!!.b.a(
            g_2(
                d.h.b.f.a.g.e_2.a, ReviewFlowListener(
                    activity, dialog
                )
            )
        )
        request.f()
    }

    // Example: rating 2.0 puts "Rate: 2.0 (star)" into the prefilled email body.
    override fun onRatingLow(rating: Float) {
        dialog.dismiss()
        val uri = Uri.parse("mailto:feedback@mail.example"
                + "?subject=" + " Review for Mirror" + "&body=" + "----Mail content----"
                + "\n" + "Mirror" + "\nRate: " + rating + " (star)" + "\n\nContent: ")
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = uri
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.Send_Email)))
            // The screen only finishes when the chooser starts; if startActivity throws
            // ActivityNotFoundException, a toast is shown instead.
            ReviewNavigator.onFeedbackSent(activity)
            activity.finish()
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                activity, activity.getString(R.string.There_is_no), Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onLaterClicked() {
        ReviewNavigator.onRateLater(activity)
        dialog.dismiss()
    }
}
