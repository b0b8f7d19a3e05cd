/*
 * Asks a yes/no question on the main screen using the shared confirm layout. The constructor keeps
 * the message and the callback. setUpViews writes the message into the layout, and initComponents
 * attaches the button listeners. The accept listener calls the callback's complete and closes the
 * dialog, while the cancel listener just closes it.
 */
package app.ui.dialog;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.main.MainActivity;

import app.camera.listeners.ConfirmCallback;
import app.ui.base.BaseDialog;
import app.ui.binding.ConfirmDialogBaseBinding;

/**
 * Yes/no prompt for the main screen; only accept reaches callback.
 */
public final class MainConfirmDialog extends BaseDialog<ConfirmDialogBaseBinding> {
    public ConfirmCallback callback;
   public String content;

   @Override
   public int getLayoutId() {
      return R.layout.dialog_confirm;
   }

   @Override
   public void setUpViews() {
      this.getDataBinding().messageText.setText(this.content);
   }

   @Override
   public void initComponents() {
      // Outside touches are ignored, so a stray tap cannot close the prompt and the two buttons
      // are the touch paths out.
      this.setCanceledOnTouchOutside(false);
      this.getDataBinding().cancelButton.setOnClickListener(new MainConfirmCancelListener(this));
      this.getDataBinding().acceptButton.setOnClickListener(new MainConfirmOkListener(this));
   }

   public MainConfirmDialog(MainActivity activity, boolean cancelable, String content, ConfirmCallback callback) {
      super(activity , cancelable);
      
      this.content = content;
      this.callback = callback;
   }
}
