/*
 * Empty view model that adds nothing to BaseViewModel; all of its behavior is inherited.
 */
package app.ui.settings.base;

import app.ui.base.BaseViewModel;

public final class PrivacyPolicyViewModel extends BaseViewModel {
}
