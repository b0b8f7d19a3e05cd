package app.ui.dialog;

import android.app.Activity;

import com.bravitia.flash.mirror.R;

import app.camera.listeners.ConfirmCallback;
import app.ui.base.BaseDialog;
import app.ui.binding.DialogBaseBinding;

/**
 * Exit prompt; accept completes callback, cancel only closes.
 */
public final class QuitDialog extends BaseDialog<DialogBaseBinding> {
    public ConfirmCallback callback;

   @Override
   public int getLayoutId() {
      return R.layout.dialog_quit;
   }

   @Override
   public void setUpViews() {
   }

   @Override
   public void initComponents() {
      this.getDataBinding().cancelButton.setOnClickListener(new QuitCancelListener(this));
      this.getDataBinding().acceptButton.setOnClickListener(new QuitOkListener(this));
   }

   /**
    * cancelable is handed to the base dialog; callback must be non-null for accept to work.
    */
   public QuitDialog(Activity  activity, boolean cancelable, ConfirmCallback callback) {
      super( activity, cancelable);
      this.callback = callback;
   }

}
