package app.ui.dialog;

import android.view.View;

public final class ImageConfirmCancelListener implements View.OnClickListener {
   
        public final ImageConfirmDialog owner;
   
        @Override
        public final void onClick(View view) {
      // Unlike the other cancel listeners, this also cancels callback before closing.
      this.owner.callback.cancel();
      this.owner.cancel();
   }

    public ImageConfirmCancelListener(ImageConfirmDialog owner) {
        this.owner = owner;
    }

}
