/*
 * Handles the server reply to marking a gift message read in MyGiftsActivity. It first dismisses
 * the activity's pending dialog, then branches on the status ordinal from ResponseStatusMapper.
 * Ordinal 0 marks the captured gift read, writes it back into the received or sent list at the
 * captured position, refreshes the adapter, opens ThankYouActivity and logs. Ordinals 1 and 3 show
 * the reply message as a toast and log; ordinal 4 only logs; any other ordinal does nothing more.
 * Every log entry goes through ViewUtilsKt.writeErrorLog with the activity's giftDataMap text as
 * client data.
 */
package app.gift.download;

import com.wellevo.tvamapp.gift.data.models.StaticResponse;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.gift.data.models.GiftData;
import com.wellevo.tvamapp.gift.data.models.GiftModel;
import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity;
import com.wellevo.tvamapp.gift.ui.activities.ThankYouActivity;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;

import app.common.Resource;
import app.util2.ResponseStatusMapper;
import app.ui3.ViewUtilsKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The four fields are fixed at construction, so a reply updates the gift, list and slot chosen
 * when its request was made.
 */
public final class GiftReadStatusObserver implements Observer<Resource<StaticResponse>> {
    public final MyGiftsActivity activity;
    public final boolean $isReceived;
    public final GiftModel $gift;
    public final int $position;

    public GiftReadStatusObserver(MyGiftsActivity myGiftsActivity, boolean isReceived, GiftModel giftModel, int position) {
        this.activity = myGiftsActivity;
        this.$isReceived = isReceived;
        this.$gift = giftModel;
        this.$position = position;
    }

    @Override
    public final void onChanged(Resource<StaticResponse> obj) {
        MyGiftsActivity this$0 = this.activity;
        boolean isReceived = this.$isReceived;
        GiftModel gift = this.$gift;
        int position = this.$position;
        Resource response = (Resource) obj;
        // The dismissal comes before the status check, so the dialog closes for every status,
        // including those that take no other action.
        Dialog currentDialog = this$0.activityHelper.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        // Only the ordinal is compared below; the mapping from response.status to these numbers
        // lives in ResponseStatusMapper.
        int status = ResponseStatusMapper.ordinalOf(response.status);
        if (status != 0) {
            if (status != 1) {
                if (status != 3) {
                    if (status == 4) {
                        WriteLogViewModel writeLogViewModel = this$0.getWriteLogViewModel();
                        // String.valueOf turns a null message or data into the text "null", while
                        // the last writeErrorLog argument maps a null message to "" instead, so
                        // the two message arguments can differ.
                        String resourceString = String.valueOf(response.message);
                        String obj2 = String.valueOf(response.data);
                        String objClient = this$0.giftDataMap.toString();
                        Intrinsics.checkNotNullExpressionValue(objClient, "giftData.toString()");
                        // The alias is the app's package name plus ".readMessage"; for a package
                        // "a.b" this gives "a.b.readMessage". All four branches build it the same
                        // way.
                        String callServiceMethodAliasName = this$0.getApplicationContext().getPackageName() + ".readMessage";
                        String message = response.message;
                        ViewUtilsKt.writeErrorLog(this$0, writeLogViewModel, resourceString, 2, obj2, objClient,
                                callServiceMethodAliasName, message == null ? "" : message);
                    }
                } else {
                    // Ordinal 3 is handled the same way as ordinal 1: a toast of the reply
                    // message, then a log entry with level argument 2.
                    ViewUtilsKt.showToast(this$0, String.valueOf(response.message));
                    WriteLogViewModel writeLogViewModel = this$0.getWriteLogViewModel();
                    String resourceString = String.valueOf(response.message);
                    String obj2 = String.valueOf(response.data);
                    String objClient = this$0.giftDataMap.toString();
                    Intrinsics.checkNotNullExpressionValue(objClient, "giftData.toString()");
                    String callServiceMethodAliasName = this$0.getApplicationContext().getPackageName() + ".readMessage";
                    String message = response.message;
                    ViewUtilsKt.writeErrorLog(this$0, writeLogViewModel, resourceString, 2, obj2, objClient,
                            callServiceMethodAliasName, message == null ? "" : message);
                }
            } else {
                ViewUtilsKt.showToast(this$0, String.valueOf(response.message));
                WriteLogViewModel writeLogViewModel = this$0.getWriteLogViewModel();
                String resourceString = String.valueOf(response.message);
                String obj2 = String.valueOf(response.data);
                String objClient = this$0.giftDataMap.toString();
                Intrinsics.checkNotNullExpressionValue(objClient, "giftData.toString()");
                String callServiceMethodAliasName = this$0.getApplicationContext().getPackageName() + ".readMessage";
                String message = response.message;
                ViewUtilsKt.writeErrorLog(this$0, writeLogViewModel, resourceString, 2, obj2, objClient,
                        callServiceMethodAliasName, message == null ? "" : message);
            }
        } else {
            // isReceived only picks which list receives the updated gift; the read flag is set on
            // the same gift object in both cases.
            if (isReceived) {
                gift.setMessageReadStatus(Boolean.TRUE);
                GiftData giftData = this$0.giftData;
                if (giftData != null) {
                    ArrayList<GiftModel> giftReceived = giftData.getGiftReceived();
                    if (giftReceived != null) {
                        // position must be a valid index in that list, or ArrayList.set throws
                        // IndexOutOfBoundsException. If GiftData or the list is null, the write is
                        // skipped, but the gift's flag has already been set.
                        giftReceived.set(position, gift);
                    }
                }
            } else if (!isReceived) {
                gift.setMessageReadStatus(Boolean.TRUE);
                GiftData giftData = this$0.giftData;
                if (giftData != null) {
                    ArrayList<GiftModel> giftSend = giftData.getGiftSend();
                    if (giftSend != null) {
                        giftSend.set(position, gift);
                    }
                }
            }
            RecyclerView.Adapter adapter = this$0.giftAdapter;
            if (adapter != null) {
                // notifyDataSetChanged redraws every row, since the changed index is not reported
                // to the adapter.
                adapter.notifyDataSetChanged();
            }
            // ThankYouActivity receives the gift's thank-you message under the "message" extra.
            // The activity is started before the log entry is written.
            this$0.startActivity(new Intent(this$0, ThankYouActivity.class).putExtra("message", gift.getThankYouMessage()));
            WriteLogViewModel writeLogViewModel = this$0.getWriteLogViewModel();
            String resourceString = String.valueOf(response.message);
            String obj2 = String.valueOf(response.data);
            String objClient = this$0.giftDataMap.toString();
            Intrinsics.checkNotNullExpressionValue(objClient, "giftData.toString()");
            String callServiceMethodAliasName = this$0.getApplicationContext().getPackageName() + ".readMessage";
            String message = response.message;
            // This branch passes 4 as the level argument, where the other logging branches pass 2.
            ViewUtilsKt.writeErrorLog(this$0, writeLogViewModel, resourceString, 4, obj2, objClient,
                    callServiceMethodAliasName, message == null ? "" : message);
        }
    }
}
