package app.dialog;

/**
 * Receives the button pressed on a DialogHelper dialog. The screens name the two buttons in one of
 * three ways (onPositiveClick / onNegativeClick, onPositive / onNegative, onConfirm / onCancel);
 * each implements the pair it uses, and DialogHelper calls all three names of the pressed button.
 */
public interface DialogCallback {

    default void onPositiveClick() {
    }

    default void onNegativeClick() {
    }

    default void onPositive() {
    }

    default void onNegative() {
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }
}
