package core;

/**
 * The view side of the UPI screens' presenters. The screen-specific view interfaces extend it and
 * presenters hold their screen through it.
 */
public interface BaseView {
}
