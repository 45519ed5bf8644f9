/*
 * Binds a list row's views to a Karyakram_Adapter.ViewHolder by looking up each required view by
 * id in the row and casting it to its field's type, failing if a view is absent. unbind clears
 * those fields and rejects a second call.
 */
package mitavel.doit_sundarbazar_lumjung.Budget.BudgetKaryakram;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class Karyakram_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Karyakram_Adapter.ViewHolder target;

  @UiThread
  public Karyakram_Adapter$ViewHolder_ViewBinding(Karyakram_Adapter.ViewHolder target, View source) {
    this.target = target;

    target.mBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'mBody'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mLink'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.item_karyakram_linearlayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Karyakram_Adapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a repeated call fails here rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBody = null;
    target.mDate = null;
    target.mLink = null;
    target.linearLayout = null;
  }
}
