package app.ui.base;

import c.t.x;

import app.prefs.DataManager;
import app.data.scheduler.SchedulerProvider;
import app.state.PageCounterSource;

/**
 * A base view model holding the dependencies shared by the app's view models.
 */
public abstract class BaseViewModel extends x {



    /**
     * ViewModelFactory fills dataManager, schedulerProvider and progressBar; BaseFragment sets
     * navigators on attach.
     */
    public FragmentNavigator navigators;
    public DataManager        dataManager;
    public SchedulerProvider  schedulerProvider;
    public PageCounterSource progressBar;

    // A disposable container for storing all the subscriptions
    public final e.b.e.a disposables = new e.b.e.a();

    /**
     * Built from SubjectFactory, which makes a new instance per call.
     */
    public final g.e_2 lazyEvents = d.h.b.e.b.b_2.i1(SubjectFactory.INSTANCE);


    @Override
    public void a() {
    }


}
