package app.ui2;

/**
 * Injects a MobilePlansListFragment (BaseHiltFragment calls it once, on attach).
 */
public interface ResultListener {

    void onResult(MobilePlansListFragment fragment);
}
