package app.ui.dialog;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;

import app.camera.listeners.ConfirmCallback;
import app.ui.base.BaseDialog;
import app.ui.binding.ConfirmDialogBaseBinding;

/**
 * Yes/no prompt for the image list; both buttons notify callback, then close.
 */
public final class ImageConfirmDialog extends BaseDialog<ConfirmDialogBaseBinding> {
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
      // Outside touches must not dismiss, or callback would get neither complete nor cancel.
      this.setCanceledOnTouchOutside(false);
      this.getDataBinding().cancelButton.setOnClickListener(new ImageConfirmCancelListener(this));
      this.getDataBinding().acceptButton.setOnClickListener(new ImageConfirmOkListener(this));
   }

   public ImageConfirmDialog(ImageListActivity activity, boolean cancelable, String content, ConfirmCallback callback) {
      super(activity, cancelable);
      this.content = content;
      this.callback = callback;
   }
}
