/*
 * View model for the tutorial screen that adds nothing to BaseViewModel.
 */
package app.tutorial;

import app.ui.base.BaseViewModel;

public final class TutorialViewModel extends BaseViewModel {
}
