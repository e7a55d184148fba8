package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Both rootView and drawerLayout are DrawerLayouts and are stored separately. The header and
 * navigation members are nested bindings, whose views are reached through their own fields.
 */
public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppBarScreenBinding navigationHeader;

  @NonNull
  public final SwitchListBinding navigationView;

  @NonNull
  public final LinearLayout storeMainLay;

  public DrawerLayoutBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull AppBarScreenBinding navigationHeader, @NonNull SwitchListBinding navigationView,
      @NonNull LinearLayout storeMainLay) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationHeader = navigationHeader;
    this.navigationView = navigationView;
    this.storeMainLay = storeMainLay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
