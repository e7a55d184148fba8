package app.coroutines;

/**
 * Joins the fragment-level interfaces listed; it has no members of its own.
 */
public abstract class BaseFragmentComponent implements f6.a, dagger.hilt.android.internal.managers.a.a_2,
        dagger.hilt.android.internal.managers.c_2.c_3, j6.a {
}
