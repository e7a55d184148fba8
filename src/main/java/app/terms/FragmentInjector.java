/*
 * Injection entry point that a generated component implements for TermsDialogFragment.
 */
package app.terms;

public interface FragmentInjector {

    void inject(TermsDialogFragment fragment);
}
