/*
 * Butterknife binding for SpamVPAList: after the base activity bindings, it looks up
 * errorContentView in the source view. findRequiredViewAsType throws if the layout lacks that id.
 */
package com.belretec.modules.spamblock.blocklist;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class SpamVPAList_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public SpamVPAList_ViewBinding(SpamVPAList target, View source) {
    super(target, source);

    target.errorContentView = Utils.findRequiredViewAsType(source, R.id.errorContentView, "field 'errorContentView'", RelativeLayout.class);
  }
}
