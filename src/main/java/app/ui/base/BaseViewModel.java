package app.ui.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.prefs.DataManager;
import app.data.scheduler.SchedulerProvider;
import app.state.PageCounterSource;

/**
 * A base view model holding the dependencies shared by the app's view models.
 */
public abstract class BaseViewModel extends ViewModel {



    /**
     * ViewModelFactory fills dataManager, schedulerProvider and progressBar; BaseFragment sets
     * navigators on attach.
     */
    public FragmentNavigator navigators;
    public DataManager        dataManager;
    public SchedulerProvider  schedulerProvider;
    public PageCounterSource progressBar;

    // A disposable container for storing all the subscriptions
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Built from SubjectFactory, which makes a new instance per call.
     */
    public final Lazy lazyEvents = LazyKt.lazy(SubjectFactory.INSTANCE);


    @Override
    public void onCleared() {
        disposables.dispose();
    }


}
