package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.bravitia.flash.mirror.R;

import app.prefs.DataManager;
import app.data.scheduler.SchedulerProvider;
import app.state.PageCounterSource;

import c.q.c.m_2;
import c.t.b0;
import c.t.c0;
import c.t.x;
import c.t.y;
import c.t.z;

import g.r.c.i_2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A base Fragment to handle common fragment functionalities and reduce boilerplate coding
 *
 * @param <VM> ViewModel used in the fragment
 * @see BaseViewModel
 * @see ViewDataBinding
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends m_2 {
    public static final int DEFAULT_FLAG = 0;

    public DataManager dataManager;
    public ViewModelFactory factory;
    public SchedulerProvider schedulerProvider;

    // The navigator interface implemented by the host activity
    public FragmentNavigator navigators;

    // The root activity of this fragment
    public Activity activity;

    public DB dataBinding;
    /**
     * Replaced by the concrete class's simple name on attach.
     */
    public String tag = "BaseFragment";
    public VM viewModel;

    // A disposables container to clear subscribes when fragment destroyed
    public final e.b.e.a disposables = new e.b.e.a();


    /**
     * Needs viewModel and its progressBar set, otherwise throws. Clears both the view model's and
     * this fragment's disposable containers.
     */
    @Override
    public void V() {
        I = true;
        VM viewModel = getViewModel();
        PageCounterSource progressBar = viewModel.progressBar;
        if (progressBar == null) {
            i_2.m("progressBar");
            throw null;
        }
        progressBar.counter.a(0);
        viewModel.disposables.a();

        disposables.a();
        clearViewCache();
    }

    /**
     * Everything below runs only when the host is a FragmentNavigator. Otherwise viewModel,
     * activity and navigators stay null and later getters throw.
     */
    @Override
    public void N(Context context) {
        i_2.f(context, "context");
        super.N(context);
        String simpleName = getClass().getSimpleName();
        i_2.e(simpleName, "javaClass.simpleName");
        tag = simpleName;

        Log.d("Fragment", getClass().getSimpleName());
        // Obtain the navigators interface from the host to navigate between screens in the application
        if (context instanceof FragmentNavigator) {

            FragmentNavigator navigator = (FragmentNavigator) context;
            // Must come first: the host fills factory, scheduler and data manager, and the factory
            // is read just below.
            navigator.onFragmentAttached(this);
            // The navigator must also be an Activity or this cast fails.
            activity = (Activity) context;
            navigators = navigator;

            y viewModelFactory = this.factory;
            if (viewModelFactory == null) {
                i_2.m("factory");
                throw null;
            }
            c0 store = l();
            Class<VM> viewModelClass = getViewModelClass();
            String canonicalName = viewModelClass.getCanonicalName();
            // The store key needs a canonical name, so local and anonymous classes are refused.
            if (canonicalName != null) {
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                x viewModel = store.a.get(key);
                // Reuse a stored instance of the requested class. Otherwise create one, store it,
                // and call a() on any object it displaces.
                if (viewModelClass.isInstance(viewModel)) {
                    if (viewModelFactory instanceof b0) {
                        ((b0) viewModelFactory).b(viewModel);
                    }
                } else {
                    if (viewModelFactory instanceof z) {
                        viewModel = ((z) viewModelFactory).c(key, viewModelClass);
                    } else {
                        viewModel = viewModelFactory.a(viewModelClass);
                    }
                    x previous = store.a.put(key, viewModel);
                    if (previous != null) {
                        previous.a();
                    }
                }
                i_2.e(viewModel, "ViewModelProvider(this, \u2026y).get(createViewModel())");
                BaseViewModel baseViewModel = (BaseViewModel) viewModel;
                i_2.f(baseViewModel, "<set-?>");
                this.viewModel = (VM) baseViewModel;

                getViewModel();

                i_2.f(this, "<set-?>");
                VM vm2 = this.getViewModel();
                FragmentNavigator fragmentNavigator = this.navigators;
                if (fragmentNavigator == null) {
                    i_2.m("navigators");
                    throw null;
                } else {
                    i_2.f(fragmentNavigator, "<set-?>");
                    // The view model gets the same host navigator as the fragment.
                    vm2.navigators = fragmentNavigator;
                }
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }


        }
    }

    public abstract void initData();

    @Override
    public void W() {
        I = true;
    }

    public abstract Class<VM> getViewModelClass();

    /**
     * Override for content layout
     *
     * @return layout resource id
     */
    public abstract int getLayoutId();


    public final VM getViewModel() {
        VM vm = viewModel;
        if (vm == null) {
            i_2.m("viewModel");
            throw null;
        }
        return vm;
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
     * With getLayoutId() of 0 or less nothing is inflated and null is returned, leaving
     * dataBinding unset.
     */
    @Override
    public View T(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        i_2.f(layoutInflater, "inflater");
        View view = null;
        if (getLayoutId() > 0) {
            ViewDataBinding inflate = c.m.d_2.c(layoutInflater, getLayoutId(), viewGroup, false);
            i_2.e(inflate, "inflate(\n               \u2026      false\n            )");
            i_2.f(inflate, "<set-?>");
            dataBinding = (DB) inflate;
            // Needs viewModel, so attach must have found a FragmentNavigator host.
            getDataBinding().k(3, getViewModel());

            view = getDataBinding().g;
        }
        return view;
    }



    public final DB getDataBinding() {
        DB db = dataBinding;
        if (db == null) {
            i_2.m("dataBinding");
            throw null;
        }
        return db;
    }

    public abstract void bindViews();

    /**
     * Every view except EditText, containers included, gets a HideKeyboardTouchListener; the
     * recursion covers the whole subtree.
     */
    public final void attachTouchListeners(View viewToHide) {
        if (!(viewToHide instanceof EditText)) {
           viewToHide.setOnTouchListener(new HideKeyboardTouchListener(this));
        }

        //If a layout container, iterate over children and seed recursion.
        if (viewToHide instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewToHide;
            int childCount = viewGroup.getChildCount();
            int index = 0;
            while (index < childCount) {
                View childView = viewGroup.getChildAt(index);
                i_2.e(childView, "innerView");
                attachTouchListeners(childView);
                index++;
            }
        }
    }

    /**
     * Runs touch listeners, the host callback, bindViews, then initData, in that order. Throws if
     * no navigator was set at attach.
     */
    @Override
    public void k0(View view, Bundle savedInstanceState) {
        i_2.f(view, "view");
        attachTouchListeners(view);
        FragmentNavigator fragmentNavigator = this.navigators;
        if (fragmentNavigator != null) {
            fragmentNavigator.onFragmentViewCreated(this);
            bindViews();
            initData();
        } else {
            i_2.m("navigators");
            throw null;
        }
    }

    /**
     * Returns the host activity; throws if attach did not get a FragmentNavigator.
     */
    @Override
    public Context o() {
        Activity activity = this.activity;
        if (activity != null) {
            return (Context) activity;
        }
        i_2.m("activity");
        throw null;
    }
    public void clearViewCache() {
        viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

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

    /**
     * Builds the dialog on the stored activity, so it throws if built before attach.
     */
    public final g.e_2 loadingDialog = d.h.b.e.b.b_2.i1(() -> {
        Activity activity = this.activity;
        if (activity == null) {
            i_2.m("activity");
            throw null;
        }
        return new LoadingDialog(activity);
    });
}
