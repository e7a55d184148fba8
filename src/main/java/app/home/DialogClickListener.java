/*
 * Shared dialog button handlers, one preset instance per kind code; the kind chosen at
 * construction picks the behaviour in onClick.
 */
package app.home;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public static final int HOME = 0;
    public static final DialogClickListener HOME_CLICK = new DialogClickListener(HOME);

    static final int ALL_OPTIONS = 1;
    public static final DialogClickListener ALL_OPTIONS_CLICK = new DialogClickListener(ALL_OPTIONS);

    static final int APPLY_LOAN = 2;
    public static final DialogClickListener APPLY_LOAN_CLICK = new DialogClickListener(APPLY_LOAN);

    static final int FRAGMENT = 3;
    public static final DialogClickListener FRAGMENT_CLICK = new DialogClickListener(FRAGMENT);

    static final int CANCEL = 4;
    public static final DialogClickListener CANCEL_CLICK = new DialogClickListener(CANCEL);

    private static final int UPI = 5;
    public static final DialogClickListener UPI_CLICK = new DialogClickListener(UPI);

    /**
     * Fixed at construction and read only by the switch in onClick; a value matching no constant
     * falls to the default branch and does nothing.
     */
    public final int kind;

    /**
     * Public, so callers may pass any int besides the preset codes; instances hold no other state
     * and can be shared across dialogs.
     */
    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the cancel button acts; the others just let the dialog close.
        switch (kind) {
            case HOME:
                break;
            case ALL_OPTIONS:
                break;
            case APPLY_LOAN:
                break;
            case FRAGMENT:
                break;
            case CANCEL:
                // cancel() closes the dialog through its cancel path, so any cancel listener set
                // on it runs.
                dialog.cancel();
                break;
            default:
                break;
        }
    }
}
