package app.ui.base;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import c.t.b0;
import c.t.c0;
import c.t.x;
import c.t.z;

import com.bravitia.flash.mirror.App;
import com.bravitia.flash.mirror.R;

import app.prefs.DataManager;
import app.data.scheduler.SchedulerProvider;

import g.r.c.i_2;

import java.util.LinkedHashMap;

/**
 * A base activity to handle common activity related Functionality and reduce boilerplate code in the child activities.
 *
 * @param <VM> ViewModel used in the activity(must extend BaseViewModel class)
 * @param <DB> DataBinding generated for layout displayed by the Activity
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends c.b.c.e_2
        implements FragmentNavigator {

    /**
     * Each activity gets its own container from DisposablesFactory.
     */
    public final g.e_2   disposables = d.h.b.e.b.b_2.i1(DisposablesFactory.INSTANCE);
    public       DB                mDataBinding;
    public       VM                mViewModel;
    public final g.e_2 progressDialog = d.h.b.e.b.b_2.i1(() -> new LoadingDialog(this));


    public ViewModelFactory factory;
    public       DataManager     dataManager;
    public       SchedulerProvider schedulerProvider;

    public BaseActivity() {
        // Unused view cache
        new LinkedHashMap<>();
    }

    public final DataManager getDataManager() {
        DataManager dataManager = this.dataManager;
        if (dataManager == null) {
            i_2.m("dataManager");
            throw null;
        }
        return dataManager;
    }

    /**
     * Copies this activity's factory, scheduler and data manager into the fragment. Throws if
     * onCreate has not filled them, so fragments must attach after onCreate.
     */
    @Override
    public void onFragmentAttached(BaseFragment<?, ?> fragment) {
        i_2.f(fragment, "fragment");
        ViewModelFactory factory = this.factory;
        if(factory == null) {
            i_2.m("factory");
            throw null;
        }
        SchedulerProvider scheduler = this.schedulerProvider;
        if(scheduler == null) {
            i_2.m("schedulerProvider");
            throw null;
        }
        DataManager dataManager = getDataManager();
        i_2.f(factory, "factory");
        i_2.f(scheduler, "schedule");
        i_2.f(dataManager, "dataManager");
        i_2.f(factory, "<set-?>");
        fragment.factory = factory;
        i_2.f(scheduler, "<set-?>");
        fragment.schedulerProvider = scheduler;
        i_2.f(dataManager, "<set-?>");
        fragment.dataManager = dataManager;
    }

    /**
     * Override to observe data
     */
    public abstract void observeData();

    /**
     * Override for ViewModel class
     *
     * @return ViewModel
     */
    public abstract Class<VM> getViewModelClass();

    /**
     * Override for set content layout
     *
     * @return layout resource id
     */
    public abstract int getLayoutId();

    public abstract void preInit();

    public abstract void initViews();

    public final DB getDataBinding() {
        DB db = mDataBinding;
        if (db == null) {
            i_2.m("mDataBinding");
            throw null;
        }
        return db;
    }


    /**
     * Dependencies are copied from App before super.onCreate. If the application is not App they
     * stay null and the factory check below throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        Application app = getApplication();

        App app2 = null;
        if (app instanceof App) {
            app2 = (App) app;
        }

        if (app2 != null) {
            i_2.f(this,"activity");
            ViewModelFactory factory = app2.factory;
            if(factory == null) {
                i_2.m("factory");
                throw null;
            }
            DataManager dataManager = app2.dataManager;
            if(dataManager == null) {
                i_2.m("dataManager");
                throw null;
            }
            SchedulerProvider scheduler = app2.scheduler;
            if(scheduler == null) {
                i_2.m("scheduler");
                throw null;
            }
            i_2.f(factory, "factory");
            i_2.f(dataManager, "dataManager");
            i_2.f(scheduler, "schedulerProvider");
            i_2.f(factory, "<set-?>");
            this.factory = factory;
            i_2.f(dataManager, "<set-?>");
            this.dataManager = dataManager;
            i_2.f(scheduler, "<set-?>");
            this.schedulerProvider = scheduler;

        }
        Log.d("Screen", getClass().getSimpleName());
        super.onCreate(savedInstanceState);
        // preInit runs before the layout is set, so getDataBinding would throw there.
        preInit();
        int contentView = getLayoutId();
        c.m.b_2 defaultComponent = c.m.d_2.a;
        setContentView(contentView);
        // The binding is looked up from the content view that setContentView just filled, so these
        // two calls must stay in this order.
        ViewDataBinding binding = c.m.d_2.b(null,
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, contentView);
        i_2.e(binding, "setContentView(this, getContentView())");
        i_2.f(binding, "<set-?>");
        mDataBinding = (DB) binding;
        ViewModelFactory factory = this.factory;
        if (factory == null) {
            i_2.m("factory");
            throw null;
        }
        // View models are kept under a key made from the canonical class name, so local and
        // anonymous classes are refused.
        c0 store = l();
        Class<VM> viewModelClass = getViewModelClass();
        String canonicalName = viewModelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        x viewModel = store.a.get(key);
        // A stored instance of the requested class is reused. Otherwise a new one replaces
        // whatever held the key, and a() is called on the displaced object.
        if (viewModelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof b0) {
                ((b0) (Object) factory).b(viewModel);
            }
        } else {
            viewModel = (Object) factory instanceof z
                    ? ((z) (Object) factory).c(key, viewModelClass)
                    : factory.a(viewModelClass);
            x previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.a();
            }
        }
        i_2.e(viewModel, "of(this, factory).get(createViewModel())");
        BaseViewModel baseViewModel = (BaseViewModel) viewModel;
        i_2.f(baseViewModel, "<set-?>");
        mViewModel = (VM) baseViewModel;
        DB dataBinding = getDataBinding();
        VM vm = mViewModel;
        if (vm == null) {
            i_2.m("mViewModel");
            throw null;
        }
        // Binding variable 3 receives the view model; BaseFragment binds the same id.
        dataBinding.k(3, vm);

        // init view methods
        initViews();
        //observe/synchronize changes with data
        observeData();
    }

    /**
     * A null extras becomes an empty Bundle; the target class must not be null.
     */
    public void navigateTo(Class<?> activity, Bundle extras) {

        i_2.f(activity, "activity");



        Intent intent = new Intent(this,activity);

        if(extras == null) {
            extras = new Bundle();
        }

        intent.putExtras(extras);

        startActivity(intent);
    }


    /**
     * Back press does not close it, so it must be dismissed in code.
     */
    public static final class LoadingDialog extends Dialog {

        public LoadingDialog(Context context) {
            super(context);
            i_2.f(context, "context");
            setCancelable(false);
            requestWindowFeature(1);
            setContentView(R.layout.progress_circle);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(17170445);
            }

        }


    }
}
