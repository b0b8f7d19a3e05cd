package app.ui.base;

import c.t.a0;
import c.t.x;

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

import g.r.c.i_2;

/**
 * A view model factory to inject dependencies in the view models
 *
 * @see BaseViewModel
 */
public final class ViewModelFactory extends a0 {

        public final    DataManager mDataManager;
    public      final SchedulerProvider mSchedulerProvider;


        /**
         * Both dependencies are handed to every view model this factory builds.
         */
        public ViewModelFactory(DataManager mDataManager, SchedulerProvider mScheduler) {
            super();
            i_2.f(mDataManager, "mDataManager");
            i_2.f(mScheduler, "mScheduler");
            this.mDataManager = mDataManager;
            this.mSchedulerProvider = mScheduler;
        }



    /**
     * Branches are tested in order and the first match wins. A supertype such as BaseViewModel
     * matches the first branch and yields SettingsBaseFragment. Unknown classes throw
     * IllegalArgumentException naming the class.
     */
    @Override
    public <T extends x> T a(Class<T> modelClass)  {
            BaseViewModel vm;
        i_2.f(modelClass, "modelClass");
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
            throw new IllegalArgumentException(i_2.k("Unknown ViewModel class: ", modelClass.getName()));
        }

        // Every view model built here gets the shared data manager and scheduler provider plus its
        // own new PageCounterSource.
        if(vm instanceof BaseViewModel) {
                BaseViewModel baseViewModel = (BaseViewModel)vm;
                DataManager dataManager = this.mDataManager;
                SchedulerProvider schedulerProvider = this.mSchedulerProvider;
                i_2.f(dataManager, "dataManager");
                i_2.f(schedulerProvider, "scheduler");

                i_2.f(dataManager, "<set-?>");
                baseViewModel.dataManager = dataManager;
                i_2.f(schedulerProvider, "<set-?>");
                baseViewModel.schedulerProvider = schedulerProvider;
                i_2.f(schedulerProvider.io(), "<set-?>");
                i_2.f(schedulerProvider.ui(), "<set-?>");
                i_2.f(schedulerProvider.computation(), "<set-?>");

                // One counter per view model, built on the same scheduler provider.
                PageCounterSource progressBar = new PageCounterSource(schedulerProvider);
                i_2.f(progressBar, "<set-?>");
               baseViewModel.progressBar = progressBar;

        }
        // Unchecked cast; the matched branch always built a subtype of modelClass.
        return (T)vm;
            }
}
