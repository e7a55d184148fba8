package app.gift.wizard;

import android.app.Dialog;
import android.view.View;

import com.wellevo.tvamapp.gift.data.models.Data;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard;
import com.wellevo.tvamapp.gift.util.CustomImageZoom;

import app.binding.ImageZoomLayoutBinding;

/**
 * The selected card's zoom dialog buttons (the gift cases of ActionClickListener 2, ClickHandler2 3
 * and PrivaVioAdapter 15): type 0 shows the previous card, 1 the next card, 2 takes the zoomed card
 * as the shown one and closes the dialog.
 */
public final class ZoomDialogClickListener implements View.OnClickListener {
    public final ImageZoomLayoutBinding bind;
    public final FragmentSelectedGiftCard fragment;
    public final Dialog dialog;
    public final int type;

    public ZoomDialogClickListener(ImageZoomLayoutBinding bind, FragmentSelectedGiftCard fragment, Dialog dialog, int type) {
        this.bind = bind;
        this.fragment = fragment;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        Integer index = fragment.selectedIndex;
        if (type == 2) {
            Data shown = fragment.dataList.get(index != null ? index : 0);
            String url = shown != null ? shown.getImgLargeURL() : null;
            fragment.loadImage(url != null ? url : "");
            dialog.dismiss();
            return;
        }
        // Zoom is reset before another card is shown.
        CustomImageZoom zoom = bind.zoomImage;
        zoom.setScaleX(1.0f);
        zoom.setScaleY(1.0f);
        if (fragment.dataList.isEmpty()) {
            return;
        }
        int current = index != null ? index : 0;
        if (type == 0 && current > 0) {
            fragment.selectedIndex = current - 1;
        } else if (type == 1 && current < fragment.dataList.size() - 1) {
            fragment.selectedIndex = current + 1;
        }
        Data data = fragment.dataList.get(fragment.selectedIndex != null ? fragment.selectedIndex : 0);
        String imgLargeURL = data != null ? data.getImgLargeURL() : null;
        fragment.showZoomDialog(bind, dialog, imgLargeURL != null ? imgLargeURL : "", zoom);
    }
}
