/*
 * Routes a view tap to one of many screen-specific actions, chosen by the kind passed at
 * construction. owner and argument are captured with the listener and cast back in onClick to the
 * types that kind expects, so a mismatch between kind and objects shows up as a ClassCastException
 * only when the view is tapped. Many branches null-check their objects and call a listener held by
 * the owning adapter. The date branches open a DatePickerDialog capped at today. Several others
 * build a dedicated listener on each tap and hand it the same view.
 */
package app.ui;

import app.activity.coroutines.AddBankProceedClickListener;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import garrania.review.DatePickerListener;

import app.binding.AudioRecordingBinding;
import app.binding.AutoCompleteFormBinding;
import app.binding.CustomDatePickerBinding;
import app.binding.InputRowBinding;
import app.binding.ScrollFormBinding3;
import app.binding.SearchFormBinding;
import app.billers.BillerAdapter;
import app.billers.BillerCategoryAdapter;
import app.callback2.ContactCallback;
import app.clicks.DismissibleSheet;
import app.clicks.EditFamilyMembersBottomSheet;
import app.clicks.EditPersonalDetailsSheet;
import app.clicks.FamilyMemberBottomSheet;
import app.home2.MobilePlanAdapter;
import app.home2.QuestionCardAdapter;
import app.mobilerecharge.RechargeHistoryAdapter;
import app.telemedicine.ui.DoctorListAdapter;
import app.transactionhistory.ManageBankAccountAdapter;
import app.transactionhistory.BeneficiaryAdapter;
import app.transactionhistory.ContactAdapter;
import app.transactionhistory.RecentlyPaidAdapter;
import app.transactionhistory.UpiContactAdapter;
import app.ui3.ViewUtilsKt;

import com.wellevo.tvamapp.garraNia.ApplyGarraNiaActivity;
import com.wellevo.tvamapp.billpayments.models.response.BillerCategoryObject;
import com.wellevo.tvamapp.billpayments.models.response.BillerObject;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceAdditionalDetailsFragment;
import com.wellevo.tvamapp.gift.ui.activities.LandingScreenActivity;
import app.gift.download.LandingClickListener;
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardThree;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData;
import com.wellevo.tvamapp.mvvm.custom.CustomCounter;
import com.wellevo.tvamapp.mvvm.custom.CustomDatePicker;
import com.wellevo.tvamapp.mvvm.models.response.BankBalanceDetailsBySMS;
import com.wellevo.tvamapp.mvvm.models.response.PlanDetail;
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.models.TopRecentRecharge;
import com.wellevo.tvamapp.teleMedicineApp.model.response.DoctorDetails;
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListResponseDataDetails;
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentlPaidContacts;
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject;

import java.util.ArrayList;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Numbers 0 to 26, except 12, have their own case. Every other value, 12 included, reaches the
     * default branch, which expects a RecentlyPaidAdapter and a RecentlPaidContacts.
     */
    public final int kind;
    /**
     * Usually the adapter, activity or sheet that owns the row. In cases 14, 15, 20 and 24 it is
     * instead a binding, a Ref or a contact, with the owning object in argument, and in case 21 it
     * is the action listener itself.
     */
    public final Object owner;
    public final Object argument;

    public DispatchingClickListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CardListAdapter adapter = (CardListAdapter) this.owner;
                CardDetailsResponseCardData content = (CardDetailsResponseCardData) this.argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(content, "$card");
                // The adapter's listener and context must both be set by the time of the tap; a
                // null one fails at the check, before any listener code runs.
                CardListAdapter.CardActionListener listener = adapter.listener;
                Intrinsics.checkNotNull(listener);
                Context ctx = adapter.context;
                Intrinsics.checkNotNull(ctx);
                listener.onSchemeClicked(ctx, content);
                return;
            }
            case 1: {
                LoanCardPagerAdapter adapter = (LoanCardPagerAdapter) this.owner;
                // The loan type sits in a Ref, so a value changed after the listener was built is
                // still the one read at tap time.
                Ref.ObjectRef content = (Ref.ObjectRef) this.argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(content, "$isLoanType");
                LoanCardPagerAdapter.LoanCardActionListener listener = adapter.listener;
                Intrinsics.checkNotNull(listener);
                Context ctx = adapter.context;
                Intrinsics.checkNotNull(ctx);
                // The value in `content.element` is cast to String when the click happens, so it must
                // hold a String (or null) by then.
                listener.onLoanActionSelected(ctx, (String) content.element);
                return;
            }
            case 2: {
                ReserveCategoryAdapter adapter = (ReserveCategoryAdapter) this.owner;
                ReserveCategoryAdapter.CategoryViewHolder holder = (ReserveCategoryAdapter.CategoryViewHolder) this.argument;
                int defaultValue = ReserveCategoryAdapter.defaultValue;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The new index is stored before notifyDataSetChanged, so rows rebound by that
                // call can read the new selection.
                adapter.selectedIndex = holder.getAdapterPosition();
                adapter.notifyDataSetChanged();
                ReserveCategoryAdapter.OnItemSelectedListener onItemSelectedListener = adapter.listener;
                if (onItemSelectedListener != null) {
                    ArrayList<String> arrayList = adapter.items;
                    // With no items list the listener still fires, with null as the value. With no
                    // listener, the tap only moves the selection.
                    onItemSelectedListener.onItemSelected(arrayList == null ? null : arrayList.get(adapter.selectedIndex), adapter.selectedIndex, adapter.tvSelect);
                    return;
                }
                return;
            }
            case 3: {
                ApplyGarraNiaActivity activity = (ApplyGarraNiaActivity) this.owner;
                Calendar date = (Calendar) this.argument;
                int defaultInt = ApplyGarraNiaActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Calendar fields 1, 2 and 5 are YEAR, the zero-based MONTH and DAY_OF_MONTH, so
                // the dialog opens on the date held in the captured Calendar.
                DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerListener(activity, 0), date.get(1), date.get(2), date.get(5));
                // Caps the picker at the current moment, so no future date can be chosen.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                return;
            }
            case 4: {
                BillerCategoryAdapter adapter = (BillerCategoryAdapter) this.owner;
                Ref.ObjectRef billerData = (Ref.ObjectRef) this.argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(billerData, "$billerData");
                BillerCategoryAdapter.BillerCategoryListener billerCategoryListener = adapter.listener;
                if (billerCategoryListener != null) {
                    // The category element is passed even when it is null; only a missing listener
                    // skips the call.
                    billerCategoryListener.onCategorySelected((BillerCategoryObject) billerData.element);
                    return;
                }
                return;
            }
            case 5: {
                BillerAdapter adapter2 = (BillerAdapter) this.owner;
                Ref.ObjectRef billerData2 = (Ref.ObjectRef) this.argument;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(billerData2, "$billerData");
                BillerAdapter.BillerActionListener billerActionListener = adapter2.listener;
                if (billerActionListener != null) {
                    Object biller = billerData2.element;
                    // Unlike case 4, a null biller is skipped here, so onBillerSelected never
                    // receives null.
                    if (biller != null) {
                        billerActionListener.onBillerSelected((BillerObject) biller);
                    }
                    return;
                }
                return;
            }
            case 6: {
                FamilyMemberBottomSheet sheet = (FamilyMemberBottomSheet) this.owner;
                Calendar date = (Calendar) this.argument;
                int defaultInt = FamilyMemberBottomSheet.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The trailing number selects which DatePickerListener behaviour applies to
                // this sheet: 0 here, 1 for DismissibleSheet, 2 for EditFamilyMembersBottomSheet
                // and 3 for EditPersonalDetailsSheet. Reusing a number with a different sheet type
                // changes which branch handles the picked date.
                app.clicks.DatePickerListener listener2 = new app.clicks.DatePickerListener(date, sheet, 0);
                AppCompatActivity appCompatActivity = sheet.activity;
                // The sheet's activity hosts the dialog and must be set before the tap.
                Intrinsics.checkNotNull(appCompatActivity);
                DatePickerDialog mDatePicker = new DatePickerDialog(appCompatActivity, listener2, date.get(1), date.get(2), date.get(5));
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
                return;
            }
            case 7: {
                DismissibleSheet sheet = (DismissibleSheet) this.owner;
                Calendar date = (Calendar) this.argument;
                int defaultInt = DismissibleSheet.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Unlike cases 6, 8 and 9, sheet.activity goes to the dialog without a null check.
                DatePickerDialog dialog2 = new DatePickerDialog(sheet.activity, new app.clicks.DatePickerListener(date, sheet, 1), date.get(1), date.get(2), date.get(5));
                dialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog2.show();
                return;
            }
            case 8: {
                EditFamilyMembersBottomSheet sheet = (EditFamilyMembersBottomSheet) this.owner;
                Calendar date = (Calendar) this.argument;
                int none = EditFamilyMembersBottomSheet.NONE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                app.clicks.DatePickerListener datePickerListener = new app.clicks.DatePickerListener(date, sheet, 2);
                // This sheet's host comes from hostActivity rather than from an activity field.
                AppCompatActivity appCompatActivity2 = sheet.hostActivity;
                Intrinsics.checkNotNull(appCompatActivity2);
                DatePickerDialog datePickerDialog = new DatePickerDialog(appCompatActivity2, datePickerListener, date.get(1), date.get(2), date.get(5));
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                return;
            }
            case 9: {
                EditPersonalDetailsSheet sheet = (EditPersonalDetailsSheet) this.owner;
                Calendar date = (Calendar) this.argument;
                int initialValue = EditPersonalDetailsSheet.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                app.clicks.DatePickerListener listener3 = new app.clicks.DatePickerListener(date, sheet, 3);
                AppCompatActivity appCompatActivity3 = sheet.activity;
                Intrinsics.checkNotNull(appCompatActivity3);
                DatePickerDialog mDatePicker2 = new DatePickerDialog(appCompatActivity3, listener3, date.get(1), date.get(2), date.get(5));
                mDatePicker2.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker2.show();
                return;
            }
            case 10: {
                // Cases 10, 11, 18, 19, 21 and 22 build a fresh listener on every tap and forward
                // the tapped view to it, so their behaviour is defined in those listener classes.
                new app.zalmetra.InsuranceDateClickListener((CustomerHealthInsuranceAdditionalDetailsFragment) this.owner, (Calendar) this.argument, 10).onClick(view);
                return;
            }
            case 11: {
                // Only the activity is forwarded; argument plays no part in this case.
                new LandingClickListener((LandingScreenActivity) this.owner, 0).onClick(view);
                return;
            }
            case 13: {
                PersonalisationActivity activity = (PersonalisationActivity) this.owner;
                AudioRecordingBinding binding = (AudioRecordingBinding) this.argument;
                int requestCode = PersonalisationActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The toolbar menu is anchored to the top bar's menu button taken from the
                // captured binding.
                AppCompatImageView innerBinding2 = binding.topBar.menuButton;
                Intrinsics.checkNotNullExpressionValue(innerBinding2, "this.topBar.btnMenuOption");
                ViewUtilsKt.showToolbarMenu(activity, innerBinding2);
                return;
            }
            case 14: {
                AutoCompleteFormBinding binding = (AutoCompleteFormBinding) this.owner;
                FragmentWizardFour fragment = (FragmentWizardFour) this.argument;
                FragmentWizardFour fragmentWizardFour = FragmentWizardFour.Companion.getNONE();
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens the search input's dropdown first, then lets the fragment flip its own
                // popup state; case 15 follows the same order for FragmentWizardThree.
                binding.searchInput.showDropDown();
                fragment.togglePopupVisibility();
                return;
            }
            case 15: {
                SearchFormBinding binding = (SearchFormBinding) this.owner;
                FragmentWizardThree fragment = (FragmentWizardThree) this.argument;
                FragmentWizardThree.Companion fragmentWizardThree = FragmentWizardThree.Companion;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding.searchInput.showDropDown();
                fragment.toggleDropdownVisibility();
                return;
            }
            case 16: {
                CustomCounter counter = (CustomCounter) this.owner;
                InputRowBinding binding = (InputRowBinding) this.argument;
                int defaultValue = CustomCounter.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(counter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                int current = counter.value;
                // The counter has a floor of zero: a value of 3 becomes 2 and the field shows "2",
                // while at 0 neither the value nor the text changes.
                if (current > 0) {
                    counter.value = current - 1;
                    binding.inputEt.setText(String.valueOf(counter.value));
                    return;
                }
                return;
            }
            case 17: {
                CustomDatePicker picker = (CustomDatePicker) this.owner;
                CustomDatePickerBinding closeHeaderBinding = (CustomDatePickerBinding) this.argument;
                int defaultValue = CustomDatePicker.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                Intrinsics.checkNotNullParameter(closeHeaderBinding, "$binding");
                // Hands the picker its own binding, so the dialog logic stays inside
                // CustomDatePicker.
                picker.showDatePickerDialog(closeHeaderBinding);
                return;
            }
            case 18: {
                new AddBankProceedClickListener((AddBankAccountActivity) this.owner, (BankBalanceDetailsBySMS) this.argument).onClick(view);
                return;
            }
            case 19: {
                new app.mobilerecharge.PlanClickListener((MobilePlanAdapter) this.owner, (PlanDetail) this.argument).onClick(view);
                return;
            }
            case 20: {
                Ref.ObjectRef selectedBtn = (Ref.ObjectRef) this.owner;
                QuestionCardAdapter.ButtonViewHolder holder = (QuestionCardAdapter.ButtonViewHolder) this.argument;
                int defaultValue = QuestionCardAdapter.ButtonViewHolder.viewType;
                Intrinsics.checkNotNullParameter(selectedBtn, "$selectedBtn");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // This only records the tapped button's current label in `selectedBtn.element`. Nothing
                // is notified, so readers see the value only when they next read it.
                selectedBtn.element = holder.getBinding().textView1.getText().toString();
                return;
            }
            case 21: {
                new app.mobilerecharge.RechargeAgainClickListener((RechargeHistoryAdapter.RechargeActionListener) this.owner, (TopRecentRecharge) this.argument).onClick(view);
                return;
            }
            case 22: {
                // owner and argument are passed uncast, so their types are checked inside
                // TeleListListener, together with the 22 and 0 it receives.
                new app.telemedicine.ui.TeleListListener(this.owner, this.argument, 22, 0).onClick(view);
                return;
            }
            case 23: {
                BeneficiaryAdapter adapter = (BeneficiaryAdapter) this.owner;
                BeneficiaryObject beneficiaryObject = (BeneficiaryObject) this.argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(beneficiaryObject, "$beneficiaryObject");
                // The beneficiary, the fixed 0 and the tapped view go to the adapter's listener,
                // which is read without a null check.
                adapter.listener.onAction(beneficiaryObject, 0, view);
                return;
            }
            case 24: {
                GetContactListResponseDataDetails currentContact = (GetContactListResponseDataDetails) this.owner;
                ContactAdapter adapter = (ContactAdapter) this.argument;
                Intrinsics.checkNotNullParameter(currentContact, "$currentContact");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Only contacts not yet registered for UPI trigger the callback, always with true;
                // a tap on a registered contact does nothing.
                if (!currentContact.isTvamUPIRegistered()) {
                    ContactCallback contactCallback = adapter.listener;
                    Intrinsics.checkNotNull(contactCallback);
                    contactCallback.onContactToggled(true, currentContact);
                    return;
                }
                return;
            }
            case 25: {
                ManageBankAccountAdapter adapter = (ManageBankAccountAdapter) this.owner;
                CustomerAccounts currentItem2 = (CustomerAccounts) this.argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(currentItem2, "$currentItem");
                // Sends the "CHANGEPIN" action together with seven fields of the tapped account,
                // all read at tap time and in this fixed order.
                adapter.listener.onAccountAction("CHANGEPIN", currentItem2.getAccountId(), currentItem2.getFvaddr(), currentItem2.getAccountNumber(), currentItem2.getBankCode(), currentItem2.getBankName(), currentItem2.getDMobile(), currentItem2.getUpiCustomerId());
                return;
            }
            case 26: {
                UpiContactAdapter adapter = (UpiContactAdapter) this.owner;
                CustomerAccounts account = (CustomerAccounts) this.argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(account, "$account");
                // The whole account object goes to the listener, and the listener is read without
                // a null check.
                adapter.listener.onAccountClick(account);
                return;
            }
            default: {
                RecentlyPaidAdapter adapter3 = (RecentlyPaidAdapter) this.owner;
                RecentlPaidContacts content2 = (RecentlPaidContacts) this.argument;
                int defaultValue = RecentlyPaidAdapter.defaultValue;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                Intrinsics.checkNotNullParameter(content2, "$recentlPaidContacts");
                // The tapped recently-paid contact goes straight to the adapter's listener.
                adapter3.listener.onContactClicked(content2);
                return;
            }
        }
    }
}
