/*
 * Handles accept on the quit prompt. complete runs before the dialog closes, so a null callback
 * throws and leaves it open.
 */
package app.ui.dialog;

import android.view.View;

public final class QuitOkListener implements View.OnClickListener {
  
        public final QuitDialog owner;
   
        @Override
        public final void onClick(View view) {
      this.owner.callback.complete();
      this.owner.cancel();
   }

    public QuitOkListener(QuitDialog owner) {
        this.owner = owner;
    }

}
