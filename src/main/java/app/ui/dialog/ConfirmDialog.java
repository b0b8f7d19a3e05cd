/*
 * Shows a general yes/no prompt using the shared confirm layout. The constructor keeps the message
 * and the callback. setUpViews writes the message into the layout, and initComponents attaches the
 * two button listeners, which reach the callback and close the dialog through this object's public
 * fields. The cancel button leaves the callback alone.
 */
package app.ui.dialog;

import android.app.Activity;

import com.bravitia.flash.mirror.R;

import app.camera.listeners.ConfirmCallback;
import app.ui.base.BaseDialog;
import app.ui.binding.ConfirmDialogBaseBinding;

/**
 * Generic yes/no prompt; only accept notifies callback.
 */
public final class ConfirmDialog extends BaseDialog<ConfirmDialogBaseBinding> {
    public String content;
   public ConfirmCallback callback;

   @Override
   public int getLayoutId() {
      return R.layout.dialog_confirm;
   }


   public ConfirmDialog(Activity  activity, boolean cancelable, String content, ConfirmCallback callback) {
      super( activity, cancelable);
      this.content = content;
      this.callback = callback;
   }

    @Override
    public void setUpViews() {
        this.getDataBinding().messageText.setText(this.content);
    }

    /**
     * Any close other than accept leaves callback untouched.
     */
    @Override
    public void initComponents() {
      this.getDataBinding().cancelButton.setOnClickListener(new ConfirmCancelListener(this));
      this.getDataBinding().acceptButton.setOnClickListener(new ConfirmOkListener(this));
   }
}
