/*
 * Builds the app's view models for ViewModelProvider and hands each one the DataManager and
 * SchedulerProvider given to its constructor. create picks a concrete class by testing whether the
 * requested class is assignable from each known view model. It then fills in dataManager and
 * schedulerProvider, plus a fresh PageCounterSource built from that scheduler. BaseActivity and
 * BaseFragment obtain their view models through an instance of this factory, so models they
 * receive come out of here with those fields set.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.camera.listeners.TakePhotoViewModel;
import app.camera.listeners.CameraViewModel;
import app.imagelist.listeners.ImageListViewModel;
import app.imageview.action.ImageViewViewModel;
import app.prefs.DataManager;
import app.data.scheduler.SchedulerProvider;
import app.state.PageCounterSource;
import app.tutorial.TutorialViewModel;
import app.ui.character.CharacterViewModel;
import app.ui.folder.FolderViewModel;
import app.ui.language.ads.ListViewModel;
import app.ui.main.dialogs.MainViewModel;
import app.ui.settings.base.PrivacyPolicyViewModel;
import app.ui.settings.listeners.SettingsViewModel;
import app.ui.splash.SplashViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * A view model factory to inject dependencies in the view models
 *
 * @see BaseViewModel
 */
public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        /**
         * Shared by every view model this factory creates; the constructor rejects null for both.
         */
        public final    DataManager mDataManager;
    public      final SchedulerProvider mSchedulerProvider;


        public ViewModelFactory(DataManager mDataManager, SchedulerProvider mScheduler) {
            super();
            Intrinsics.checkNotNullParameter(mDataManager, "mDataManager");
            Intrinsics.checkNotNullParameter(mScheduler, "mScheduler");
            this.mDataManager = mDataManager;
            this.mSchedulerProvider = mScheduler;
        }



    /**
     * Branches are tested in order and the first match wins. A supertype such as BaseViewModel
     * matches the first branch and yields SettingsViewModel. Unknown classes throw
     * IllegalArgumentException naming the class.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)  {
            BaseViewModel vm;
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            vm = new SettingsViewModel();
        } else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            vm = new SplashViewModel();
            } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            vm = new MainViewModel();
            } else if (modelClass.isAssignableFrom(ListViewModel.class)) {
            vm = new ListViewModel();
        } else if (modelClass.isAssignableFrom(TutorialViewModel.class)) {
            vm = new TutorialViewModel();

        } else if (modelClass.isAssignableFrom(PrivacyPolicyViewModel.class)) {
            vm = new PrivacyPolicyViewModel();

        } else if (modelClass.isAssignableFrom(CameraViewModel.class)) {
            vm = new CameraViewModel();

        } else if (modelClass.isAssignableFrom(FolderViewModel.class)) {
            vm = new FolderViewModel();

        } else if (modelClass.isAssignableFrom(ImageListViewModel.class)) {
            vm = new ImageListViewModel();

        } else if (modelClass.isAssignableFrom(ImageViewViewModel.class)) {
            vm = new ImageViewViewModel();

        } else if (modelClass.isAssignableFrom(TakePhotoViewModel.class)) {
            vm = new TakePhotoViewModel();

        } else if (modelClass.isAssignableFrom(CharacterViewModel.class)) {
            vm = new CharacterViewModel();
              }  else {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Unknown ViewModel class: ", modelClass.getName()));
        }

        // The DataManager and SchedulerProvider are the same instances for all models, but each
        // model gets its own PageCounterSource.
        if(vm instanceof BaseViewModel) {
                BaseViewModel baseViewModel = vm;
                DataManager dataManager = this.mDataManager;
                SchedulerProvider schedulerProvider = this.mSchedulerProvider;
                Intrinsics.checkNotNullParameter(dataManager, "dataManager");
                Intrinsics.checkNotNullParameter(schedulerProvider, "scheduler");

                Intrinsics.checkNotNullParameter(dataManager, "<set-?>");
                baseViewModel.dataManager = dataManager;
                Intrinsics.checkNotNullParameter(schedulerProvider, "<set-?>");
                baseViewModel.schedulerProvider = schedulerProvider;
                // Each of the provider's three schedulers is fetched and must be non-null, or an
                // exception is thrown before the counter is built.
                Intrinsics.checkNotNullParameter(schedulerProvider.io(), "<set-?>");
                Intrinsics.checkNotNullParameter(schedulerProvider.mainThread(), "<set-?>");
                Intrinsics.checkNotNullParameter(schedulerProvider.computation(), "<set-?>");

                PageCounterSource progressBar = new PageCounterSource(schedulerProvider);
                Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
               baseViewModel.progressBar = progressBar;

        }
        // The cast holds because a branch is taken only when modelClass is the created class or a
        // supertype of it.
        return (T)vm;
            }
}
