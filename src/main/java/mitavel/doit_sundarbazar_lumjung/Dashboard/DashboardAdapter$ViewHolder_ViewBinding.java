/*
 * Binds and releases the three views of a dashboard row for ButterKnife. The constructor looks up
 * each view by id inside the row view and stores it in the holder's fields, and unbind sets them
 * back to null. A binder can be unbound only once: a second call throws.
 */
package mitavel.doit_sundarbazar_lumjung.Dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class DashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DashboardAdapter.ViewHolder target;

  @UiThread
  public DashboardAdapter$ViewHolder_ViewBinding(DashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or the view there has
    // another type, and the quoted field name goes into that error.
    target.mDashboardImageView = Utils.findRequiredViewAsType(source, R.id.item_dashboard_imageview, "field 'mDashboardImageView'", ImageView.class);
    target.mDashboardTextView = Utils.findRequiredViewAsType(source, R.id.item_dashboard_textview, "field 'mDashboardTextView'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.item_dashboard_cardview, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDashboardImageView = null;
    target.mDashboardTextView = null;
    target.cardView = null;
  }
}
