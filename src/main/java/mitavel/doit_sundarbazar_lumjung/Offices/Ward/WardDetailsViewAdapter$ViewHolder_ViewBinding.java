/*
 * Binds the four view fields of a WardDetailsViewAdapter.ViewHolder (image, name, designation and
 * contact) to their widgets in an item row by resource id. unbind nulls them again and throws if
 * called a second time.
 */
package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class WardDetailsViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WardDetailsViewAdapter.ViewHolder target;

  @UiThread
  public WardDetailsViewAdapter$ViewHolder_ViewBinding(WardDetailsViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, naming the quoted field.
    target.mwardPersonImage = Utils.findRequiredViewAsType(source, R.id.imageview_image_ward, "field 'mwardPersonImage'", ImageView.class);
    target.mwardPersonName = Utils.findRequiredViewAsType(source, R.id.textview_name_person, "field 'mwardPersonName'", TextView.class);
    target.mWardPersonDesigination = Utils.findRequiredViewAsType(source, R.id.textview_ward_designation, "field 'mWardPersonDesigination'", TextView.class);
    target.mContactNo = Utils.findRequiredViewAsType(source, R.id.representative_design_contact_no_ward, "field 'mContactNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WardDetailsViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a later unbind throw "Bindings already cleared."
    this.target = null;

    target.mwardPersonImage = null;
    target.mwardPersonName = null;
    target.mWardPersonDesigination = null;
    target.mContactNo = null;
  }
}
