/*
 * Copies views from an inflated layout into matching fields of a BaseActivity, and later clears
 * them again. The constructor finds each view by id under source and stores it on the target.
 * unbind nulls those same fields and drops the target reference, so it can succeed only once per
 * binding. If the layout lacks any of these ids, or holds one as a different view type,
 * construction fails instead of leaving a field null.
 */
package com.belretec.common;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.wellevo.tvamapp.R;

import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind. A null value is how a second unbind call
     * is detected.
     */
    private BaseActivity target;

    /**
     * Must run on the main thread, and source must be the root of a hierarchy that contains every
     * id looked up below.
     */
    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent, and puts the
        // quoted description in that message. A view of another class also fails here instead of
        // being cast silently.
        target.errorContentView = Utils.findRequiredViewAsType(source, R.id.errorContentView, "field 'errorContentView'", RelativeLayout.class);
        target.tryAgainTextView = Utils.findRequiredViewAsType(source, R.id.tryAgainTextView, "field 'tryAgainTextView'", TextView.class);
        target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
        target.networkRetryTextView = Utils.findRequiredViewAsType(source, R.id.networkRetryTextView, "field 'networkRetryTextView'", TextView.class);
        target.connectionMessageTitle = Utils.findRequiredViewAsType(source, R.id.connectionMessageTitle, "field 'connectionMessageTitle'", TextView.class);
        target.noConnectionLayout = Utils.findRequiredViewAsType(source, R.id.noConnectionLayout, "field 'noConnectionLayout'", RelativeLayout.class);
        target.rootedKillTextView = Utils.findRequiredViewAsType(source, R.id.rootedKillTextView, "field 'rootedKillTextView'", TextView.class);
        target.rootedDeviceLayout = Utils.findRequiredViewAsType(source, R.id.rootedDeviceLayout, "field 'rootedDeviceLayout'", RelativeLayout.class);
        target.sessionExpiredLayout = Utils.findRequiredViewAsType(source, R.id.sessionExpiredLayout, "field 'sessionExpiredLayout'", RelativeLayout.class);
        target.sessionExpiredTextView = Utils.findRequiredViewAsType(source, R.id.sessionExpiredTextView, "field 'sessionExpiredTextView'", TextView.class);
        target.unReliableLayout = Utils.findRequiredViewAsType(source, R.id.unReliableLayout, "field 'unReliableLayout'", RelativeLayout.class);
        target.closeTextView = Utils.findRequiredViewAsType(source, R.id.closeTextView, "field 'closeTextView'", TextView.class);
        target.unAuthMessageTextView = Utils.findRequiredViewAsType(source, R.id.unAuthMessageTextView, "field 'unAuthMessageTextView'", TextView.class);
        target.rootedMessageTitle = Utils.findRequiredViewAsType(source, R.id.rootedMessageTitle, "field 'rootedMessageTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        // Guards against unbinding twice: after the first call target is null, so a second call
        // throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference lets the activity be collected once it is unbound. The local copy
        // keeps the activity reachable just long enough to null its fields.
        this.target = null;

        target.errorContentView = null;
        target.tryAgainTextView = null;
        target.errorMessageTextView = null;
        target.networkRetryTextView = null;
        target.connectionMessageTitle = null;
        target.noConnectionLayout = null;
        target.rootedKillTextView = null;
        target.rootedDeviceLayout = null;
        target.sessionExpiredLayout = null;
        target.sessionExpiredTextView = null;
        target.unReliableLayout = null;
        target.closeTextView = null;
        target.unAuthMessageTextView = null;
        target.rootedMessageTitle = null;
    }
}
