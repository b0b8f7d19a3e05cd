package app.ui.dialog;

import android.view.View;

/**
 * Stores color 0 through the data manager; the dialog stays open.
 */
public final class ColorDialogResetListener implements View.OnClickListener {
    public final ColorDialog owner;
   
        @Override
        public final void onClick(View it) {
            ColorDialog dialog = this.owner;
      dialog.dataManager.setColor(0);
   }

    public ColorDialogResetListener(ColorDialog owner) {
        this.owner = owner;
    }
}
