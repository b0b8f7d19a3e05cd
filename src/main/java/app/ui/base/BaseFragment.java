/*
 * Gives data-bound fragments a fixed setup order driven by the host. onAttach asks a host that
 * implements FragmentNavigator to inject the factory, DataManager and SchedulerProvider. It then
 * builds the view model with that factory and hands it the navigator. onCreateView inflates the
 * layout and binds the view model. onViewCreated installs touch listeners, notifies the host, then
 * calls bindViews and initData, and onDestroyView resets the progress counter and clears
 * subscriptions. A host that is not a FragmentNavigator leaves navigators and viewModel unset, so
 * the later steps throw.
 */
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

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
        extends Fragment {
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
     * Replaced in onAttach by the concrete class's simple name.
     */
    public String tag = "BaseFragment";
    public VM viewModel;

    // A disposables container to clear subscribes when fragment destroyed
    public final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VM viewModel = getViewModel();
        // progressBar is set by ViewModelFactory, so a view model made elsewhere throws here.
        PageCounterSource progressBar = viewModel.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        // Pushes 0 into the counter so no progress state from this view survives it.
        progressBar.pageSubject.onNext(0);
        // clear() rather than dispose() keeps the view model's container usable when the fragment
        // builds a new view on the same view model; BaseViewModel.onCleared disposes it for good.
        viewModel.disposables.clear();

        // Cleared, not disposed, for the same reason: the fragment instance can create another
        // view later.
        disposables.clear();
        clearViewCache();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        tag = simpleName;

        Log.d("Fragment", getClass().getSimpleName());
        // Obtain the navigators interface from the host to navigate between screens in the application
        if (context instanceof FragmentNavigator) {

            FragmentNavigator navigator = (FragmentNavigator) context;
            // Must come before factory is read below, because this callback is what sets factory,
            // dataManager and schedulerProvider.
            navigator.onFragmentAttached(this);
            // Assumes the FragmentNavigator context is an Activity; any other type fails this
            // cast.
            activity = (Activity) context;
            navigators = navigator;

            ViewModelProvider.Factory viewModelFactory = this.factory;
            if (viewModelFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("factory");
                throw null;
            }
            Class<VM> viewModelClass = getViewModelClass();
            String canonicalName = viewModelClass.getCanonicalName();
            if (canonicalName != null) {
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                // The provider is scoped to this fragment, so an existing instance stored under
                // the same key is reused instead of created.
                VM viewModel = new ViewModelProvider(this, viewModelFactory).get(key, viewModelClass);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026y).get(createViewModel())");
                Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
                this.viewModel = viewModel;

                getViewModel();

                Intrinsics.checkNotNullParameter(this, "<set-?>");
                VM model = this.getViewModel();
                FragmentNavigator fragmentNavigator = this.navigators;
                if (fragmentNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigators");
                    throw null;
                } else {
                    Intrinsics.checkNotNullParameter(fragmentNavigator, "<set-?>");
                    // Gives the view model the same host callback the fragment holds.
                    model.navigators = fragmentNavigator;
                }
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }


        }
    }

    public abstract void initData();

    @Override
    public void onDetach() {
        super.onDetach();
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
        // getViewModel, getDataManager and getDataBinding all throw
        // UninitializedPropertyAccessException rather than return null when their field is unset.
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return vm;
    }

    public final DataManager getDataManager() {
        DataManager dataManager = this.dataManager;
        if (dataManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataManager");
            throw null;
        }
        return dataManager;
    }



    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = null;
        // A layout id of 0 or less yields no view. The framework then skips onViewCreated, so
        // bindViews and initData never run.
        if (getLayoutId() > 0) {
            // The container is passed only for layout parameters; the fragment manager attaches
            // the view itself.
            ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
            Intrinsics.checkNotNullParameter(inflate, "<set-?>");
            dataBinding = (DB) inflate;
            // Needs the view model built in onAttach; otherwise getViewModel throws here.
            getDataBinding().setVariable(3, getViewModel());

            view = getDataBinding().getRoot();
        }
        return view;
    }



    public final DB getDataBinding() {
        DB db = dataBinding;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        return db;
    }

    public abstract void bindViews();

    public final void attachTouchListeners(View view) {
        // Walks the tree depth-first: a LinearLayout holding a TextView and an EditText gives the
        // LinearLayout and TextView a HideKeyboardTouchListener bound to this fragment, but not
        // the EditText. EditTexts are skipped so touching a field is left to the field.
        if (!(view instanceof EditText)) {
           view.setOnTouchListener(new HideKeyboardTouchListener(this));
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            int index = 0;
            while (index < childCount) {
                View childView = viewGroup.getChildAt(index);
                Intrinsics.checkNotNullExpressionValue(childView, "innerView");
                attachTouchListeners(childView);
                index++;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Listeners go on before the host is told and before bindViews and initData, so views
        // these hooks add later get no listener.
        attachTouchListeners(view);
        FragmentNavigator fragmentNavigator = this.navigators;
        if (fragmentNavigator != null) {
            fragmentNavigator.onFragmentViewCreated(this);
            bindViews();
            initData();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigators");
            throw null;
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity stored in onAttach instead of the framework's host context, and
        // throws if onAttach has not run.
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
    public void clearViewCache() {
        // Called from onDestroyView, so cached views never outlive the view they came from.
        viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Same spinner as the activity's LoadingDialog: it cannot be cancelled, shows no title and has
     * a transparent background.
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

    /**
     * Built on first access with the stored activity, so reading it before onAttach throws.
     */
    public final Lazy loadingDialog = LazyKt.lazy(() -> {
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        return new LoadingDialog(activity);
    });
}
