package util;

/**
 * Told which bank the user picked in the bank lists (popular banks or all banks), by its bank code.
 */
public interface BankSelectionListener {

    void onBankSelected(String bankCode);
}
