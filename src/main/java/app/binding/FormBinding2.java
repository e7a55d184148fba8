/*
 * Keeps three references, all supplied through the constructor, and getRoot returns the
 * RelativeLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a form whose root is a RelativeLayout. The toolbar is held as a nested
 * Toolbar4Binding rather than as a plain view.
 */
public final class FormBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar4Binding toolbar;

  /**
   * Only rootView, submitButton and toolbar survive construction. flPay, every EditText from
   * etRegNo to etAdvAmount, every label TextView, tvVillName, tvTitle and both Spinners are
   * accepted and dropped. Their values are therefore not reachable through this binding.
   */
  public FormBinding2(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flPay,
      @NonNull Button submitButton, @NonNull EditText etRegNo, @NonNull EditText etMonth,
      @NonNull EditText etYear, @NonNull EditText etPaidAmount,
      @NonNull EditText etPendingAmount, @NonNull EditText etAdvAmount,
      @NonNull TextView lblRegNo, @NonNull TextView lblFyYear,
      @NonNull TextView lblMonth, @NonNull TextView lblPaidAmount, @NonNull TextView lblPendAmount,
      @NonNull TextView lblAdvAmount, @NonNull TextView tvVillName,
      @NonNull Spinner spinFilterAdd, @NonNull Spinner spinnerDistrict,
      @NonNull Toolbar4Binding toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
