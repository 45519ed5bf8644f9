/*
 * Connects a RepresentativesAdapter.ViewHolder to its item layout. The constructor looks up seven
 * views by id inside the source view and stores them in the holder's fields, and unbind sets those
 * same fields back to null. findRequiredViewAsType throws when an id is absent from the source
 * view or the view found has a different type, and the quoted field name appears in its message. A
 * binding can be cleared only once.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class RepresentativesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepresentativesAdapter.ViewHolder target;

  @UiThread
  public RepresentativesAdapter$ViewHolder_ViewBinding(RepresentativesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'nameTextView'", TextView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.textview_designation, "field 'positionTextView'", TextView.class);
    target.wardNoTextView = Utils.findRequiredViewAsType(source, R.id.textview_wardno, "field 'wardNoTextView'", TextView.class);
    target.contactNoTextView = Utils.findRequiredViewAsType(source, R.id.representative_design_contact_no, "field 'contactNoTextView'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.textview_email_address, "field 'emailTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_image, "field 'imageView'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.item_representative_design_cardview, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepresentativesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any second unbind call fail the check
    // above and throw.
    this.target = null;

    target.nameTextView = null;
    target.positionTextView = null;
    target.wardNoTextView = null;
    target.contactNoTextView = null;
    target.emailTextView = null;
    target.imageView = null;
    target.cardView = null;
  }
}
