package app.ui.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.camera.listeners.CameraSubFragment;
import app.camera.listeners.TakePhotoSubFragment;
import app.imagelist.listeners.ImageListViewModel;
import app.imageview.action.ImageListAdapter;
import app.prefs.DataManager;
import app.data.scheduler.SchedulerProvider;
import app.state.PageCounterSource;
import app.tutorial.TutorialPageBase;
import app.ui.character.CharacterViewModel;
import app.ui.folder.FolderViewModel;
import app.ui.language.ads.LanguageNativeAd;
import app.ui.main.dialogs.MainNativeAd;
import app.ui.settings.base.SettingsBaseScreen;
import app.ui.settings.listeners.SettingsBaseFragment;
import app.ui.splash.SplashBaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A view model factory to inject dependencies in the view models
 *
 * @see BaseViewModel
 */
public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        public final    DataManager mDataManager;
    public      final SchedulerProvider mSchedulerProvider;


        /**
         * Both dependencies are handed to every view model this factory builds.
         */
        public ViewModelFactory(DataManager mDataManager, SchedulerProvider mScheduler) {
            super();
            Intrinsics.checkNotNullParameter(mDataManager, "mDataManager");
            Intrinsics.checkNotNullParameter(mScheduler, "mScheduler");
            this.mDataManager = mDataManager;
            this.mSchedulerProvider = mScheduler;
        }



    /**
     * Branches are tested in order and the first match wins. A supertype such as BaseViewModel
     * matches the first branch and yields SettingsBaseFragment. Unknown classes throw
     * IllegalArgumentException naming the class.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)  {
            BaseViewModel vm;
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(SettingsBaseFragment.class)) {
            vm = new SettingsBaseFragment();
        } else if (modelClass.isAssignableFrom(SplashBaseFragment.class)) {
            vm = new SplashBaseFragment();
            } else if (modelClass.isAssignableFrom(MainNativeAd.class)) {
            vm = new MainNativeAd();
            } else if (modelClass.isAssignableFrom(LanguageNativeAd.class)) {
            vm = new LanguageNativeAd();
        } else if (modelClass.isAssignableFrom(TutorialPageBase.class)) {
            vm = new TutorialPageBase();

        } else if (modelClass.isAssignableFrom(SettingsBaseScreen.class)) {
            vm = new SettingsBaseScreen();

        } else if (modelClass.isAssignableFrom(TakePhotoSubFragment.class)) {
            vm = new TakePhotoSubFragment();

        } else if (modelClass.isAssignableFrom(FolderViewModel.class)) {
            vm = new FolderViewModel();

        } else if (modelClass.isAssignableFrom(ImageListViewModel.class)) {
            vm = new ImageListViewModel();

        } else if (modelClass.isAssignableFrom(ImageListAdapter.class)) {
            vm = new ImageListAdapter();

        } else if (modelClass.isAssignableFrom(CameraSubFragment.class)) {
            vm = new CameraSubFragment();

        } else if (modelClass.isAssignableFrom(CharacterViewModel.class)) {
            vm = new CharacterViewModel();
              }  else {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Unknown ViewModel class: ", modelClass.getName()));
        }

        // Every view model built here gets the shared data manager and scheduler provider plus its
        // own new PageCounterSource.
        if(vm instanceof BaseViewModel) {
                BaseViewModel baseViewModel = (BaseViewModel)vm;
                DataManager dataManager = this.mDataManager;
                SchedulerProvider schedulerProvider = this.mSchedulerProvider;
                Intrinsics.checkNotNullParameter(dataManager, "dataManager");
                Intrinsics.checkNotNullParameter(schedulerProvider, "scheduler");

                Intrinsics.checkNotNullParameter(dataManager, "<set-?>");
                baseViewModel.dataManager = dataManager;
                Intrinsics.checkNotNullParameter(schedulerProvider, "<set-?>");
                baseViewModel.schedulerProvider = schedulerProvider;
                Intrinsics.checkNotNullParameter(schedulerProvider.io(), "<set-?>");
                Intrinsics.checkNotNullParameter(schedulerProvider.mainThread(), "<set-?>");
                Intrinsics.checkNotNullParameter(schedulerProvider.computation(), "<set-?>");

                // One counter per view model, built on the same scheduler provider.
                PageCounterSource progressBar = new PageCounterSource(schedulerProvider);
                Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
               baseViewModel.progressBar = progressBar;

        }
        // Unchecked cast; the matched branch always built a subtype of modelClass.
        return (T)vm;
            }
}
