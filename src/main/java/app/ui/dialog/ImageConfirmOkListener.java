/*
 * Handles accept on the image-list prompt. The callback's complete runs first and the dialog
 * closes afterward, and a null callback throws before that close.
 */
package app.ui.dialog;

import android.view.View;

public final class ImageConfirmOkListener implements View.OnClickListener {
    public final ImageConfirmDialog owner;
   
        @Override
        public final void onClick(View view) {
      this.owner.callback.complete();
      this.owner.cancel();
   }

    public ImageConfirmOkListener(ImageConfirmDialog owner) {
        this.owner = owner;
    }

}
