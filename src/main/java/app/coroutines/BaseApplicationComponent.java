package app.coroutines;

/**
 * Joins ApplicationComponentInjector with the application-level interfaces listed.
 */
public abstract class BaseApplicationComponent implements ApplicationComponentInjector, dagger.hilt.android.internal.managers.c_2.a, j6.a {
}
