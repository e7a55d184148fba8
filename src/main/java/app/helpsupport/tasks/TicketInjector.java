package app.helpsupport.tasks;

/**
 * Activity-level injector of help and support, joined into BaseActivityComponent. Its screens
 * have no injected fields (they extend HelpSupportInjectableActivity and take their view models
 * from the Hilt factory), so it declares nothing to call.
 */
public interface TicketInjector {
}
