package app.ui.base

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

// Hides the soft keyboard of the host's activity on touch without consuming the event.
class HideKeyboardTouchListener(private val host: BaseFragment<*, *>) : View.OnTouchListener {
    /**
     * Runs for every touch event, so the keyboard is hidden as soon as any touch reaches the view.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        val currentFocusedView = host.activity.currentFocus
        if (currentFocusedView != null) {
            val imm =
                host.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false
    }

}
