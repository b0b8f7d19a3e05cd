/*
 * Sets up a data-bound screen in a fixed order. onCreate copies the ViewModelFactory, DataManager
 * and SchedulerProvider from the App, calls preInit, and sets the layout through data binding. It
 * then gets the view model from a ViewModelProvider backed by that factory, binds it to the
 * layout, and calls initViews and observeData. As the FragmentNavigator for its fragments, it
 * passes the same three dependencies to each BaseFragment in onFragmentAttached. Subclasses supply
 * the layout, the view model class and the hooks, and can use the lazily built subscription and
 * loading-dialog holders.
 */
package app.ui.base;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bravitia.flash.mirror.App;
import com.bravitia.flash.mirror.R;

import app.prefs.DataManager;
import app.data.scheduler.SchedulerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A base activity to handle common activity related Functionality and reduce boilerplate code in the child activities.
 *
 * @param <VM> ViewModel used in the activity(must extend BaseViewModel class)
 * @param <DB> DataBinding generated for layout displayed by the Activity
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity
        implements FragmentNavigator {

    /**
     * Nothing is created until the first get(), which asks DisposablesFactory for a new
     * CompositeDisposable; later calls return that same container. The Lazy is untyped, so callers
     * cast the value.
     */
    public final Lazy   disposables = LazyKt.lazy(DisposablesFactory.INSTANCE);
    public       DB                mDataBinding;
    public       VM                mViewModel;
    /**
     * Built on first access, using this activity as its context, so reading it before onCreate
     * still gets a dialog tied to this screen.
     */
    public final Lazy progressDialog = LazyKt.lazy(() -> new LoadingDialog(this));


    /**
     * These three are filled only in onCreate, and only when the Application is an App; until then
     * they are null, and getDataManager or onFragmentAttached throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public ViewModelFactory factory;
    public       DataManager     dataManager;
    public       SchedulerProvider schedulerProvider;

    public final DataManager getDataManager() {
        DataManager dataManager = this.dataManager;
        if (dataManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataManager");
            throw null;
        }
        return dataManager;
    }

    @Override
    public void onFragmentAttached(BaseFragment<?, ?> fragment) {
        // BaseFragment.onAttach calls this before it reads its own factory, so a fragment builds
        // its view model with this activity's factory and shares its DataManager and
        // SchedulerProvider. It throws if onCreate has not filled these fields.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ViewModelFactory factory = this.factory;
        if(factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        SchedulerProvider scheduler = this.schedulerProvider;
        if(scheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulerProvider");
            throw null;
        }
        DataManager dataManager = getDataManager();
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(scheduler, "schedule");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(factory, "<set-?>");
        fragment.factory = factory;
        Intrinsics.checkNotNullParameter(scheduler, "<set-?>");
        fragment.schedulerProvider = scheduler;
        Intrinsics.checkNotNullParameter(dataManager, "<set-?>");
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

    /**
     * Whether the screen handles back itself; screens with fragments override it.
     */
    public boolean canHandleBack() {
        return false;
    }

    /** The binding under the name the Kotlin screens read ({@code binding}). */
    public final DB getBinding() {
        return getDataBinding();
    }

    public final DB getDataBinding() {
        DB db = mDataBinding;
        // mDataBinding is set in onCreate right after preInit, so calls from preInit or earlier
        // land here and throw.
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        return db;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        Application application = getApplication();

        App app = null;
        // With any other Application type the copy is skipped and the fields stay null, so the
        // factory check further down throws.
        if (application instanceof App) {
            app = (App) application;
        }

        if (app != null) {
            Intrinsics.checkNotNullParameter(this,"activity");
            ViewModelFactory factory = app.factory;
            if(factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("factory");
                throw null;
            }
            DataManager dataManager = app.dataManager;
            if(dataManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataManager");
                throw null;
            }
            SchedulerProvider scheduler = app.scheduler;
            if(scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scheduler");
                throw null;
            }
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(dataManager, "dataManager");
            Intrinsics.checkNotNullParameter(scheduler, "schedulerProvider");
            Intrinsics.checkNotNullParameter(factory, "<set-?>");
            this.factory = factory;
            Intrinsics.checkNotNullParameter(dataManager, "<set-?>");
            this.dataManager = dataManager;
            Intrinsics.checkNotNullParameter(scheduler, "<set-?>");
            this.schedulerProvider = scheduler;

        }
        // Logs the concrete screen class under the tag Screen on every creation, recreations
        // included.
        Log.d("Screen", getClass().getSimpleName());
        super.onCreate(savedInstanceState);
        // preInit runs after the platform's onCreate but before the layout is set, so it must not
        // read the binding.
        preInit();
        // Inflates the layout, makes it the content view and returns its binding; the cast assumes
        // DB is the binding class generated for getLayoutId().
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, getContentView())");
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        mDataBinding = (DB) binding;
        ViewModelFactory factory = this.factory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        Class<VM> viewModelClass = getViewModelClass();
        // Local and anonymous classes have no canonical name, so they cannot produce a key and are
        // rejected. For any other class the key is the default-key prefix followed by that name.
        String canonicalName = viewModelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // A stored instance of the requested class is reused; otherwise the factory makes one.
        VM viewModel = new ViewModelProvider(this, factory).get(key, viewModelClass);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, factory).get(createViewModel())");
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        mViewModel = viewModel;
        DB dataBinding = getDataBinding();
        VM vm = mViewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        // The view model goes into binding variable id 3 before initViews runs, so layout
        // expressions see it from the first bind.
        dataBinding.setVariable(3, vm);

        // init view methods
        initViews();
        //observe/synchronize changes with data
        observeData();
    }

    /**
     * Starts the given activity from this one. A null extras is swapped for an empty Bundle, so
     * putExtras always receives a bundle.
     */
    public void navigateTo(Class<?> activity, Bundle extras) {

        Intrinsics.checkNotNullParameter(activity, "activity");



        Intent intent = new Intent(this,activity);

        if(extras == null) {
            extras = new Bundle();
        }

        intent.putExtras(extras);

        startActivity(intent);
    }


    /**
     * A loading spinner that cannot be cancelled, shows no title bar and draws the progress_circle
     * layout over a transparent window background.
     */
    public static final class LoadingDialog extends Dialog {

        public LoadingDialog(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            setCancelable(false);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.progress_circle);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

        }


    }
}
