package app.dialog;

/**
 * Receives the button pressed on a DialogHelper dialog. The dialog calls onPositiveClick /
 * onNegativeClick; the screens name the two buttons in one of three ways (onPositiveClick /
 * onNegativeClick, onPositive / onNegative, onConfirm / onCancel), so each implements the pair it
 * uses and the other names pass the press on to it.
 */
public interface DialogCallback {

    default void onPositiveClick() {
        onPositive();
    }

    default void onNegativeClick() {
        onNegative();
    }

    default void onPositive() {
        onConfirm();
    }

    default void onNegative() {
        onCancel();
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }
}
