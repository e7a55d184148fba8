/*
 * Handles a tap on one account row: it moves the adapter's shared selection to this row, rebinds
 * the newly and previously selected rows so their radio icons redraw, then reports the position to
 * the adapter's listener.
 */
package com.belretec.modules.accounts.accountlist;

import android.view.View;

public class AccountItemClickListener implements View.OnClickListener {

     public final int position;
     public final AddAccountRecyclerAdapter adapter;

     public AccountItemClickListener(AddAccountRecyclerAdapter adapter, int position) {
         this.adapter = adapter;
         this.position = position;
     }

     @Override
     public void onClick(View v) {

        v.setFilterTouchesWhenObscured(true);
         adapter.previousSelectedPosition = adapter.selectedPosition;
         adapter.selectedPosition = position;
         adapter.notifyItemChanged(adapter.selectedPosition);
         // Skipped when the selected row is tapped again, so that row is not rebound twice.
         if (adapter.previousSelectedPosition != adapter.selectedPosition) {
             adapter.notifyItemChanged(adapter.previousSelectedPosition);
         }
         adapter.listener.onAccountSelected(position);
     }
}
