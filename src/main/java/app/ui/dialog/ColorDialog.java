/*
 * Sets up the color-picking dialog opened from the settings screen. The constructor keeps the
 * activity and the data manager. initComponents then attaches the reset listener, which writes the
 * main color resource through that data manager's status bar setter, and the cancel listener,
 * which closes the dialog. It also lays the color list out as a grid of five columns.
 */
package app.ui.dialog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.settings.SettingsActivity;

import app.prefs.DataManager;
import app.ui.base.BaseDialog;
import app.ui.binding.ColorDialogBaseBinding;

/**
 * Settings dialog for picking a color; the reset button stores the default color and the cancel
 * button closes the dialog.
 */
public final class ColorDialog extends BaseDialog<ColorDialogBaseBinding> {
   public SettingsActivity activity;
   public DataManager dataManager;

   @Override
   public int getLayoutId() {
      return R.layout.dialog_color;
   }

   @Override
   public void setUpViews() {
   }

   @Override
   public void initComponents() {
      this.getDataBinding().resetButton.setOnClickListener(new ColorDialogResetListener(this));
      this.getDataBinding().cancelButton.setOnClickListener(new ColorDialogCancelListener(this));
      RecyclerView colorList = this.getDataBinding().colorList;
      // Tells RecyclerView that adapter changes never resize the list itself, so it can skip
      // relayout of the list on item updates.
      colorList.setHasFixedSize(true);
      colorList.setLayoutManager(new GridLayoutManager(this.activity, 5));
      colorList.setAdapter(null);
   }

   public ColorDialog(SettingsActivity activity, DataManager dataManager, boolean cancelable) {
      super(activity, cancelable);
      this.activity = activity;
      this.dataManager = dataManager;
   }

}
