/*
 * Connects a StaffAdapter.ViewHolder to its item layout. The constructor finds seven views by id
 * inside the source view and stores them in the holder's fields, and unbind sets each of those
 * fields back to null. findRequiredViewAsType throws when an id is absent from the source view or
 * the view has a different type, and the quoted field name appears in its message. A binding can
 * be cleared only once.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class StaffAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffAdapter.ViewHolder target;

  @UiThread
  public StaffAdapter$ViewHolder_ViewBinding(StaffAdapter.ViewHolder target, View source) {
    this.target = target;

    target.staffnameTextView = Utils.findRequiredViewAsType(source, R.id.staff_textview_name, "field 'staffnameTextView'", TextView.class);
    target.staffpositionTextView = Utils.findRequiredViewAsType(source, R.id.staff_textview_designation, "field 'staffpositionTextView'", TextView.class);
    target.staffcontactNoTextView = Utils.findRequiredViewAsType(source, R.id.staff_design_contact_no, "field 'staffcontactNoTextView'", TextView.class);
    target.staffemailTextView = Utils.findRequiredViewAsType(source, R.id.staff_textview_email_address, "field 'staffemailTextView'", TextView.class);
    target.staffSectionTextView = Utils.findRequiredViewAsType(source, R.id.staff_textview_section, "field 'staffSectionTextView'", TextView.class);
    target.staffImage = Utils.findRequiredViewAsType(source, R.id.staff_imageview_image, "field 'staffImage'", ImageView.class);
    target.staffcardView = Utils.findRequiredViewAsType(source, R.id.item_staff_design_cardview, "field 'staffcardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any repeated unbind call fails the null check above and
    // throws IllegalStateException.
    this.target = null;

    target.staffnameTextView = null;
    target.staffpositionTextView = null;
    target.staffcontactNoTextView = null;
    target.staffemailTextView = null;
    target.staffSectionTextView = null;
    target.staffImage = null;
    target.staffcardView = null;
  }
}
