package app.activity.coroutines;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.home2.MainMenuAdapter;
import app.menu.MenuCategoryCache;
import app.menu.MenuItemWithCategory;
import app.options.OptionItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The all-options search (SubmitVirtualAddressAction's case 3): the options whose keywords match
 * the search text, grouped under their categories; an empty search shows the whole menu again.
 */
public final class AllOptionsSearchObserver implements Observer<List> {
    public final String searchedVal;
    public final AllOptionsActivity activity;

    public AllOptionsSearchObserver(String searchedVal, AllOptionsActivity activity) {
        this.searchedVal = searchedVal;
        this.activity = activity;
    }

    @Override
    public final void onChanged(List list) {
        String searchedVal = this.searchedVal;
        AllOptionsActivity allOptionsActivity = this.activity;
        Intrinsics.checkNotNullParameter(searchedVal, "$searchedVal");
        Intrinsics.checkNotNullParameter(allOptionsActivity, "this$0");
        ArrayList<MenuCategoryCache> categoryList = new ArrayList<>();
        LinkedHashMap menuMap = new LinkedHashMap();
        ArrayList itemList = new ArrayList();
        // Null or "" restores the full item list and ignores the observed list. The
        // adapter must already exist, or checkNotNull throws.
        if (TextUtils.isEmpty(searchedVal)) {
            MainMenuAdapter mainMenuAdapter = allOptionsActivity.menuAdapter;
            Intrinsics.checkNotNull(mainMenuAdapter);
            mainMenuAdapter.items = allOptionsActivity.allItems;
            mainMenuAdapter.notifyDataSetChanged();
        } else {
            try {
                // A null list throws NullPointerException inside the try. It is caught and
                // logged, and the adapter keeps its old items.
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    String name = ((OptionItem) list.get(index)).name;
                    String category = ((OptionItem) list.get(index)).category;
                    String type = ((OptionItem) list.get(index)).type;
                    itemList.add(new MenuItemWithCategory(name, type, category));
                }
                ArrayList healthItems = new ArrayList();
                for (Object item : itemList) {
                    // Case-insensitive match, so "health" and "HEALTH" both fall under the
                    // "Health" key. Items whose category is none of the four are dropped.
                    if (StringsKt.equals(((MenuItemWithCategory) item).category, "Health", true)) {
                        healthItems.add(item);
                    }
                }
                ArrayList wealthItems = new ArrayList();
                for (Object item : itemList) {
                    if (StringsKt.equals(((MenuItemWithCategory) item).category, "Wealth", true)) {
                        wealthItems.add(item);
                    }
                }
                ArrayList paymentItems = new ArrayList();
                for (Object item : itemList) {
                    if (StringsKt.equals(((MenuItemWithCategory) item).category, "Payments", true)) {
                        paymentItems.add(item);
                    }
                }
                ArrayList purchaseItems = new ArrayList();
                for (Object item : itemList) {
                    if (StringsKt.equals(((MenuItemWithCategory) item).category, "Purchases", true)) {
                        purchaseItems.add(item);
                    }
                }
                // Key insertion fixes the display order as Health, Wealth, Payments,
                // Purchases, whatever the order of the input list. Empty groups get no
                // header. For example, a Payments item followed by a Health item gives two
                // sections, with Health first.
                if (!healthItems.isEmpty()) {
                    menuMap.put("Health", healthItems);
                }
                if (!wealthItems.isEmpty()) {
                    menuMap.put("Wealth", wealthItems);
                }
                if (!paymentItems.isEmpty()) {
                    menuMap.put("Payments", paymentItems);
                }
                if (!purchaseItems.isEmpty()) {
                    menuMap.put("Purchases", purchaseItems);
                }
                for (Object key : menuMap.keySet()) {
                    Intrinsics.checkNotNullExpressionValue(key, "menuMap.keys");
                    String categoryName = (String) key;
                    Object items = menuMap.get(categoryName);
                    Intrinsics.checkNotNull(items);
                    categoryList.add(new MenuCategoryCache(categoryName, (ArrayList) items));
                }
                MainMenuAdapter mainMenuAdapter = allOptionsActivity.menuAdapter;
                // A missing adapter here is skipped silently, unlike in the empty-search
                // branch.
                if (mainMenuAdapter != null) {
                    mainMenuAdapter.items = categoryList;
                    mainMenuAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // Message and cause are joined with a space. Either may print as "null".
                TvamCustomerApplication.logError(e.getMessage() + ' ' + e.getCause());
            }
        }
    }
}
