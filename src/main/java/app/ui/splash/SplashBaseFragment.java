package app.ui.splash;

import app.ui.base.BaseViewModel;

public final class SplashBaseFragment extends BaseViewModel {
}
