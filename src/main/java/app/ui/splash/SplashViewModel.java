/*
 * Splash view model; all behaviour comes from BaseViewModel unchanged.
 */
package app.ui.splash;

import app.ui.base.BaseViewModel;

public final class SplashViewModel extends BaseViewModel {
}
