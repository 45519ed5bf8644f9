/*
 * Connects EmergencyDetailsActivity's swipeRefreshLayout field to its view by id, and sets it back
 * to null on unbind. The one-argument constructor searches from the window's decor view.
 */
package mitavel.doit_sundarbazar_lumjung.EmergencyDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class EmergencyDetailsActivity_ViewBinding implements Unbinder {
  private EmergencyDetailsActivity target;

  @UiThread
  public EmergencyDetailsActivity_ViewBinding(EmergencyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyDetailsActivity_ViewBinding(EmergencyDetailsActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a SwipeRefreshLayout; the quoted text
    // names the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_emergency_details_main, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyDetailsActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
