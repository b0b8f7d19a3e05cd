package app.ui.base;

/**
 * Creates a communication line between fragment and parent fragment or activity
 */
public interface FragmentNavigator {
    void onFragmentViewCreated(BaseFragment<?,?> fragment);
     /**
      * Called before the fragment reads its factory, so it must set the fragment's dependencies.
      */
     void onFragmentAttached(BaseFragment<?,?> fragment);
}
