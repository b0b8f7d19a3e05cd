/*
 * Answers the rating dialog shown over MainActivity. A high rating creates a Play review manager
 * on the activity and requests review info, handing completion to ReviewFlowListener along with
 * the dialog. A low rating closes the dialog and opens an email chooser prefilled with the rating,
 * then marks the app rated and finishes the activity. Later only raises the stored counts and
 * closes the dialog.
 */
package app.ui.main.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.prefs.store.RatingPreferences
import app.ui.dialog.RatingDialog
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.bravitia.flash.mirror.R
import com.bravitia.flash.mirror.ui.main.MainActivity

class RatingDialogCallback(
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
        activity.reviewManager = ReviewManagerFactory.create(context)
        // Reading back the activity's property gives a nullable type, hence the null branch below.
        val manager = activity.reviewManager
        // Requests the review info from the Play Store service, failing when the service is unavailable.
        val request: Task<ReviewInfo>? = if (manager == null) {
            null
        } else {
            manager.requestReviewFlow()
        }
        // The !! relies on the manager assigned just above being read back as non-null.
        request!!.addOnCompleteListener(
                ReviewFlowListener(
                    activity, dialog
                )
        )
    }

    // Example: rating 2.0 puts "Rate: 2.0 (star)" into the prefilled email body.
    override fun onRatingLow(rating: Float) {
        // The dialog closes first, so it is gone even when no email app is found.
        dialog.dismiss()
        val uri = Uri.parse("mailto:feedback@mail.example"
                + "?subject=" + " Review for Mirror" + "&body=" + "----Mail content----"
                + "\n" + "Mirror" + "\nRate: " + rating + " (star)" + "\n\nContent: ")
        // ACTION_SENDTO with a mailto data URI offers only apps that handle email.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = uri
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.Send_Email)))
            // The screen only finishes when the chooser starts; if startActivity throws
            // ActivityNotFoundException, a toast is shown instead.
            RatingPreferences.markRated(activity)
            activity.finish()
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                activity, activity.getString(R.string.There_is_no), Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onLaterClicked() {
        // Counts go up but markRated is not called, unlike the low-rating path.
        RatingPreferences.incrementCounts(activity)
        dialog.dismiss()
    }
}
