package app.ui.dialog;

import android.view.View;

import com.bravitia.flash.mirror.R;

/**
 * Stores the default theme colour (color_main) through the data manager; the dialog stays open.
 */
public final class ColorDialogResetListener implements View.OnClickListener {
    public final ColorDialog owner;
   
        @Override
        public final void onClick(View view) {
      this.owner.dataManager.setStatusBarColor(R.color.color_main);
   }

    public ColorDialogResetListener(ColorDialog owner) {
        this.owner = owner;
    }
}
