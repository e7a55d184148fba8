/*
 * Callback interface delivering a SendMessageBottomSheet instance through onResult.
 */
package app.gift.wizard;

public interface ResultCallback {
    void onResult(SendMessageBottomSheet sendMessageBottomSheet);
}
