/*
 * Binds each view field of a WardAdapter.ViewHolder to its widget in an inflated item row, looking
 * each one up by resource id and checking it against the field's type, and clears every one of
 * them again on unbind. The constructor fills the fields, and unbind empties them. unbind succeeds
 * only once: a second call throws, because the first call sets target to null.
 */
package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class WardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null after unbind, which is how a repeat unbind is
   * detected.
   */
  private WardAdapter.ViewHolder target;

  @UiThread
  public WardAdapter$ViewHolder_ViewBinding(WardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, naming the quoted field in the message. Each lookup below follows the same
    // rule, so a layout that lacks any of these ids fails at bind time rather than at first use.
    target.mWard_Number = Utils.findRequiredViewAsType(source, R.id.item_ward_number, "field 'mWard_Number'", TextView.class);
    target.mWard_Description = Utils.findRequiredViewAsType(source, R.id.item_ward_details, "field 'mWard_Description'", WebView.class);
    target.mWard_Documents = Utils.findRequiredViewAsType(source, R.id.item_ward_document, "field 'mWard_Documents'", TextView.class);
    target.mWard_Population = Utils.findRequiredViewAsType(source, R.id.item_ward_population, "field 'mWard_Population'", TextView.class);
    target.mWardId = Utils.findRequiredViewAsType(source, R.id.ward_id_name, "field 'mWardId'", TextView.class);
    target.mWard_ContactNo = Utils.findRequiredViewAsType(source, R.id.item_ward_contact_number, "field 'mWard_ContactNo'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_ward_body_linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mViewMore = Utils.findRequiredViewAsType(source, R.id.btn_item_view_more, "field 'mViewMore'", Button.class);
    target.mRecyclerView_Ward_Details = Utils.findRequiredViewAsType(source, R.id.rc_ward_details, "field 'mRecyclerView_Ward_Details'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the holder's fields can still be cleared
    // below.
    WardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWard_Number = null;
    target.mWard_Description = null;
    target.mWard_Documents = null;
    target.mWard_Population = null;
    target.mWardId = null;
    target.mWard_ContactNo = null;
    target.mLinearLayout = null;
    target.mViewMore = null;
    target.mRecyclerView_Ward_Details = null;
  }
}
