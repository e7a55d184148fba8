/*
 * Binds the drawer_layout screen: the root DrawerLayout, a header and a navigation area that are
 * bindings in their own right, and a LinearLayout. bind fetches each child through
 * BindingViews.require with its id. It hands the header and navigation views to their own binding
 * classes, so those bindings are built before this constructor runs.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import android.view.LayoutInflater;
import com.wellevo.tvamapp.R;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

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

  /** The same views under the names the home screen's code reads: the root and the content. */
  @NonNull
  public final DrawerLayout drawerRoot;

  @NonNull
  public final View contentContainer;

  /**
   * rootView, drawerLayout and drawerRoot all end up as the same object. contentContainer is the
   * header binding's rootView rather than a separate lookup.
   */
  public DrawerLayoutBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull AppBarScreenBinding navigationHeader, @NonNull SwitchListBinding navigationView,
      @NonNull LinearLayout storeMainLay) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationHeader = navigationHeader;
    this.navigationView = navigationView;
    this.storeMainLay = storeMainLay;
    this.drawerRoot = rootView;
    this.contentContainer = navigationHeader.rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.drawer_layout, null, false));
  }

  /** Binds drawer_layout.xml, the home screen: its content and its side drawer. */
  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // rootView is cast to DrawerLayout once for each of the first two parameters; a different root
    // type throws ClassCastException before any child is fetched.
    return new DrawerLayoutBinding((DrawerLayout) rootView, (DrawerLayout) rootView,
        AppBarScreenBinding.bind(BindingViews.require(rootView, R.id.navigationHeader)),
        SwitchListBinding.bind(BindingViews.require(rootView, R.id.navigationView)),
        BindingViews.require(rootView, R.id.storeMainLay));
  }
}
