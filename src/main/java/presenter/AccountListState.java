package presenter;

/**
 * State of a UPI screen, shared with its callbacks: the screen (view), the request data of the
 * current operation (an AppLocalData) and, on account management, the linked accounts shown (a
 * List of AccountDetails).
 */
public class AccountListState {

    public Object view;
    public Object data;
    public Object accounts;

    public AccountListState(Object view) {
        this.view = view;
    }
}
