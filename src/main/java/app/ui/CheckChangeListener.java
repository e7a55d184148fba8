/*
 * Caps how many checkbox rows in the adapter's list can be checked, and keeps each row's CheckItem
 * in step with its checkbox. The adapter's lastPosition works as the running count of checked rows
 * and is compared with selectionLimit before a new check is accepted. After any change, including
 * a refused one, the adapter's selection listener gets the full item list and the adapter's text
 * view.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.CheckItem;
import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckboxListAdapter adapter;
    public final CheckboxListAdapter.CheckboxViewHolder holder;
    public final int position;

    public CheckChangeListener(CheckboxListAdapter adapter, CheckboxListAdapter.CheckboxViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckboxListAdapter listAdapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Example: with selectionLimit 3 and lastPosition already 3, a fourth check is undone here
        // and only a tooltip shows, so the count stays 3.
        if (listAdapter.lastPosition == listAdapter.selectionLimit && isChecked) {
            buttonView.setChecked(false);
            listAdapter.selectionState.showTooltip(listAdapter.context, holder.itemView, "Limit reached!!!");
        } else if (isChecked) {
            listAdapter.lastPosition++;
            Object obj = listAdapter.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "arraylist[position]");
            CheckItem checkItem = (CheckItem) obj;
            checkItem.checked = true;
            listAdapter.items.set(position, checkItem);
        } else if (!isChecked) {
            listAdapter.lastPosition--;
            Object obj2 = listAdapter.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj2, "arraylist[position]");
            CheckItem checkItem2 = (CheckItem) obj2;
            checkItem2.checked = false;
            listAdapter.items.set(position, checkItem2);
        }
        // This listener must be set on the adapter, or checkNotNull throws.
        CheckboxListAdapter.OnSelectionChangedListener onSelectionChangedListener2 = listAdapter.listener;
        Intrinsics.checkNotNull(onSelectionChangedListener2);
        onSelectionChangedListener2.onSelectionChanged(listAdapter.items, listAdapter.textView);
    }
}
