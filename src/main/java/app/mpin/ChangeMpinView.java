package app.mpin;

/**
 * The change-MPIN screen as the holder of its data (ScreenDataHolder) is built with: ChangeMpinActivity
 * implements it, and the holder calls back on the activity once the data is set.
 */
public interface ChangeMpinView {
}
