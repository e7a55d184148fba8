package utils;

import android.view.View;
import android.widget.EditText;

/**
 * When the amount field loses focus, a trailing decimal point ("150.") is dropped.
 */
public class AmountFocusListener implements View.OnFocusChangeListener {
    private final EditText amountEditText;

    public AmountFocusListener(EditText amountEditText) {
        this.amountEditText = amountEditText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        String text = amountEditText.getText().toString();
        if (!hasFocus && text.endsWith(".")) {
            amountEditText.setText(text.substring(0, text.length() - 1));
        }
    }
}
