package presenter;

/**
 * State of the account management screen, shared with its list callbacks: the screen (view), the
 * request data of the current operation (an AppLocalData) and the linked accounts shown
 * (a List of AccountDetails).
 */
public class AccountListState {

    public Object view;
    public Object data;
    public Object accounts;

    public AccountListState(Object view) {
        this.view = view;
    }
}
