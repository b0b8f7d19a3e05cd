/*
 * Adds nothing to BaseViewModel. All of its state and behaviour comes from that base class.
 */
package app.ui.character;

import app.ui.base.BaseViewModel;

public final class CharacterViewModel extends BaseViewModel {
}
