/*
 * Handles two clicks on the selected-gift-card screen, picked by the type code. Code 0 builds a
 * titleless, transparent dialog from giftcard_dialog_layout, binds its views by hand, shows the
 * large image of the current selection through showZoomDialog and wires three controls to
 * ZoomDialogClickListener. Any other code confirms the pick: it copies the occasion or festival,
 * the image ID and URL and calling screen 2 into the fragment's InitialGreetingModel, shows the
 * helper's dialog, starts observing and saves the greeting through the host ImagesDataActivity's
 * view model. Exceptions on that save path are written to the error log instead of propagating.
 */
package app.gift.wizard;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.data.models.Data;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel;
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard;
import com.wellevo.tvamapp.gift.util.CustomImageZoom;
import com.wellevo.tvamapp.gift.viewmodals.SaveInitialGreetingViewModel;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;

import app.binding.ImageZoomLayoutBinding;
import app.ui3.ProgressDialogHelper;
import app.ui3.ViewUtilsKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class GiftCardClickListener implements View.OnClickListener {
    /**
     * 0 opens the zoom dialog; every other value runs the confirm path.
     */
    public final int type;
    public final FragmentSelectedGiftCard fragment;

    public GiftCardClickListener(FragmentSelectedGiftCard fragmentSelectedGiftCard, int i) {
        this.type = i;
        this.fragment = fragmentSelectedGiftCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String imageIdText;
        Integer parsedImageId;
        switch (this.type) {
            case 0: {
                FragmentSelectedGiftCard fragment = this.fragment;
                int defaultIndex = FragmentSelectedGiftCard.DEFAULT_INDEX;
                Dialog dialog = new Dialog(fragment.requireActivity());
                Window window = dialog.getWindow();
                if (window != null) {
                    // 1 is Window.FEATURE_NO_TITLE; window features must be requested before
                    // setContentView, which runs further down.
                    window.requestFeature(1);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // A transparent window background leaves only the inflated layout visible
                    // instead of the default dialog background.
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Cancelable lets the back key cancel the dialog, which fires the
                // GiftCardCancelListener attached below.
                dialog.setCancelable(true);
                // Inflated with no parent and not attached; the root view is handed to the dialog
                // by setContentView only once every child has been found.
                View inflate = LayoutInflater.from(fragment.getContext()).inflate(R.layout.giftcard_dialog_layout, (ViewGroup) null, false);
                // missingId is updated before each lookup, so when a lookup returns null the
                // exception below names exactly that view.
                int missingId = R.id.btnLeft;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnLeft);
                if (imageView != null) {
                    missingId = R.id.btnRight;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnRight);
                    if (imageView2 != null) {
                        missingId = R.id.btnSelectedImage;
                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnSelectedImage);
                        if (button != null) {
                            missingId = R.id.cardImage;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardImage);
                            if (cardView != null) {
                                missingId = R.id.imageView;
                                CustomImageZoom customImageZoom = (CustomImageZoom) ViewBindings.findChildViewById(inflate, R.id.imageView);
                                if (customImageZoom != null) {
                                    // The root must be a ConstraintLayout; it fills both the root
                                    // slot and the layout slot of the binding.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    missingId = R.id.relativeLayout;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.relativeLayout);
                                    if (relativeLayout != null) {
                                        missingId = R.id.rlButton;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlButton);
                                        if (relativeLayout2 != null) {
                                            missingId = R.id.zoomLayout;
                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.zoomLayout);
                                            if (relativeLayout3 != null) {
                                                ImageZoomLayoutBinding imageZoomLayoutBinding = new ImageZoomLayoutBinding(constraintLayout, imageView, imageView2, button, cardView, customImageZoom, constraintLayout, relativeLayout, relativeLayout2, relativeLayout3);
                                                dialog.setContentView(constraintLayout);
                                                // Type 0 of GiftCardCancelListener sets
                                                // selectedIndex back to pageIndex when this dialog
                                                // is canceled.
                                                dialog.setOnCancelListener(new GiftCardCancelListener(fragment, 0));
                                                List<Data> dataList = fragment.dataList;
                                                Integer index = fragment.selectedIndex;
                                                // A null selectedIndex falls back to 0; an empty
                                                // list or an index past its end makes List.get throw
                                                // IndexOutOfBoundsException.
                                                Data selectedData = dataList.get(index != null ? index.intValue() : 0);
                                                String imgLargeURL = selectedData != null ? selectedData.getImgLargeURL() : null;
                                                // A null Data entry or URL becomes an empty string,
                                                // so showZoomDialog always receives a non-null URL.
                                                if (imgLargeURL == null) {
                                                    imgLargeURL = "";
                                                }
                                                fragment.showZoomDialog(imageZoomLayoutBinding, dialog, imgLargeURL, customImageZoom);
                                                // All three controls share the same binding,
                                                // fragment and dialog; codes 1, 0 and 2 distinguish
                                                // btnRight, btnLeft and btnSelectedImage.
                                                imageView2.setOnClickListener(new ZoomDialogClickListener(imageZoomLayoutBinding, fragment, dialog, 1));
                                                imageView.setOnClickListener(new ZoomDialogClickListener(imageZoomLayoutBinding, fragment, dialog, 0));
                                                button.setOnClickListener(new ZoomDialogClickListener(imageZoomLayoutBinding, fragment, dialog, 2));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some findChildViewById call returned null; getResourceName
                // turns missingId into its package:type/name form for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            default: {
                FragmentSelectedGiftCard fragment = this.fragment;
                int defaultIndex = FragmentSelectedGiftCard.DEFAULT_INDEX;
                // A null occasion ID selects the festival ID and name; otherwise the occasion ID
                // and name are copied, never both pairs.
                if (fragment.getData().getOccasionID() == null) {
                    InitialGreetingModel festivalIdModel = fragment.initialGreetingModel;
                    if (festivalIdModel != null) {
                        festivalIdModel.setFestivalID(fragment.getData().getFestivalID());
                    }
                    InitialGreetingModel festivalNameModel = fragment.initialGreetingModel;
                    if (festivalNameModel != null) {
                        festivalNameModel.setFestivalName(fragment.getData().getFestival());
                    }
                } else {
                    InitialGreetingModel occasionIdModel = fragment.initialGreetingModel;
                    if (occasionIdModel != null) {
                        occasionIdModel.setOccasionId(fragment.getData().getOccasionID());
                    }
                    InitialGreetingModel occasionNameModel = fragment.initialGreetingModel;
                    if (occasionNameModel != null) {
                        occasionNameModel.setOccasionName(fragment.getData().getOccasion());
                    }
                }
                // The action button is disabled before the save begins; this listener does not
                // enable it again.
                fragment.binding.actionButton.setEnabled(false);
                // Recording the pick in pageIndex makes a later cancel of the zoom dialog return
                // to this card.
                fragment.pageIndex = fragment.selectedIndex;
                ProgressDialogHelper progressDialogHelper = fragment.helper;
                progressDialogHelper.show(fragment.requireActivity());
                InitialGreetingModel imageIdModel = fragment.initialGreetingModel;
                if (imageIdModel != null) {
                    List<Data> dataList = fragment.dataList;
                    Integer index = fragment.selectedIndex;
                    Data selectedData = dataList.get(index != null ? index.intValue() : 0);
                    // The image ID string is parsed with toIntOrNull: "42" gives 42, while a null
                    // entry, a null ID or text such as "4a" gives 0.
                    imageIdModel.setImageID((selectedData == null || (imageIdText = selectedData.getImgID()) == null || (parsedImageId = StringsKt.toIntOrNull(imageIdText)) == null) ? 0 : parsedImageId.intValue());
                }
                InitialGreetingModel imageUrlModel = fragment.initialGreetingModel;
                if (imageUrlModel != null) {
                    List<Data> dataList = fragment.dataList;
                    Integer index = fragment.selectedIndex;
                    Data selectedData = dataList.get(index != null ? index.intValue() : 0);
                    String imgLargeURL = selectedData != null ? selectedData.getImgLargeURL() : null;
                    // Same empty-string fallback as in the zoom branch, so setImageUrl never gets
                    // null.
                    if (imgLargeURL == null) {
                        imgLargeURL = "";
                    }
                    imageUrlModel.setImageUrl(imgLargeURL);
                }
                InitialGreetingModel screenModel = fragment.initialGreetingModel;
                if (screenModel != null) {
                    // The calling screen is set to 2 before the save below reads the model.
                    screenModel.setCallingScreen(2);
                }
                try {
                    // The host must be an ImagesDataActivity; any other activity makes this cast
                    // throw ClassCastException, which the catch below handles.
                    final ImagesDataActivity context = (ImagesDataActivity) fragment.requireActivity();
                    // Observing starts before the save call, so its result is not missed.
                    LoadRecentUpiCoroutineKt.observerRecentUpi(context, fragment);
                    SaveInitialGreetingViewModel saveGreetingViewModel = context.getSaveGreetingViewModel();
                    InitialGreetingModel greetingToSave = fragment.initialGreetingModel;
                    if (greetingToSave == null) {
                        // A null model is replaced by a fresh one before saving.
                        greetingToSave = new InitialGreetingModel();
                    }
                    // saveGreetingsSync receives the model object itself, so the fields set above
                    // are what get saved.
                    saveGreetingViewModel.saveGreetingsSync(greetingToSave);
                    return;
                } catch (Exception e) {
                    ImagesDataActivity errorContext = (ImagesDataActivity) fragment.requireActivity();
                    WriteLogViewModel writeLogViewModel = fragment.getWriteLogViewModel();
                    String message = String.valueOf(e.getMessage());
                    String greetingText = String.valueOf(fragment.initialGreetingModel);
                    e.printStackTrace();
                    ViewUtilsKt.writeErrorLog(errorContext, writeLogViewModel, message, 2, greetingText, "kotlin.Unit", "FragmentSelectedGiftCard.setListener().btnSelectedImage", String.valueOf(e.getMessage()));
                    return;
                }
            }
        }
    }
}
