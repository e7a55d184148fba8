package adapter;

/**
 * The screen that shows a list and gets the result of the screens its rows open.
 */
public interface ListViewHost {
}
