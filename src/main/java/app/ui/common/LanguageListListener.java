/*
 * Declares a public class that has no members of its own.
 */
package app.ui.common;

public class LanguageListListener {
}
