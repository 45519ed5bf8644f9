/*
 * Connects a Pariyojana_Adapter.ViewHolder to its row by finding each required view by id, casting
 * it to the field's type and failing if a view is absent. unbind nulls those fields and refuses to
 * run twice.
 */
package mitavel.doit_sundarbazar_lumjung.Budget.PlanPariyojana;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class Pariyojana_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Pariyojana_Adapter.ViewHolder target;

  @UiThread
  public Pariyojana_Adapter$ViewHolder_ViewBinding(Pariyojana_Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'mBody'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mLink'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.item_karyakram_linearlayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pariyojana_Adapter.ViewHolder target = this.target;
    // The first unbind clears the target, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBody = null;
    target.mDate = null;
    target.mLink = null;
    target.linearLayout = null;
  }
}
