package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellevo.tvamapp.R;
import com.belretec.api.utils.ServiceConfig;
import com.belretec.common.BaseActivity;
import com.belretec.modules.spamblock.unblock.UnSpamVpa;

import java.util.List;

/**
 * Rows of the spam-blocked VPA list: the blocked VPA (name) and an unblock button that opens
 * UnSpamVpa for its spam reference (token); the host gets that result with request code 2.
 */
public class SpamVpaAdapter extends BaseAdapter {
    private final Context context;
    private final List<ServiceConfig> items;
    private final ListViewHost host;

    public SpamVpaAdapter(Context context, List<ServiceConfig> items, ListViewHost host) {
        this.context = context;
        this.items = items;
        this.host = host;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.yes_sdk_item_spam_vpa, parent, false);
        ServiceConfig item = items.get(position);
        ((TextView) row.findViewById(R.id.spamVpaTextView)).setText(item.name);
        row.findViewById(R.id.unblockTextView).setOnClickListener(v -> {
            Activity activity = (Activity) host;
            Intent intent = new Intent(activity, UnSpamVpa.class);
            intent.putExtras(activity.getIntent());
            intent.putExtra("spamRefNo", item.token);
            intent.putExtra("mandateBlockVA", item.url);
            ((BaseActivity) activity).suppressNextPause();
            activity.startActivityForResult(intent, 2);
        });
        return row;
    }
}
