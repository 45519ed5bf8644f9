/*
 * Fills the three TextView fields of an EmergencyDetailsAdapter row holder from the row view by
 * id, and nulls them on unbind. The holder's constructor reaches this through ButterKnife.bind, so
 * the fields are set before onBindViewHolder uses them.
 */
package mitavel.doit_sundarbazar_lumjung.EmergencyDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class EmergencyDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmergencyDetailsAdapter.ViewHolder target;

  @UiThread
  public EmergencyDetailsAdapter$ViewHolder_ViewBinding(EmergencyDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the row layout lacks the id or the view
    // there is not a TextView.
    target.mEmergencyNameTextView = Utils.findRequiredViewAsType(source, R.id.emergency_name, "field 'mEmergencyNameTextView'", TextView.class);
    target.mEmergencyLocationTextView = Utils.findRequiredViewAsType(source, R.id.emergency_location, "field 'mEmergencyLocationTextView'", TextView.class);
    target.mEmergencyContactNoTextView = Utils.findRequiredViewAsType(source, R.id.emergency_contact_no, "field 'mEmergencyContactNoTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyDetailsAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmergencyNameTextView = null;
    target.mEmergencyLocationTextView = null;
    target.mEmergencyContactNoTextView = null;
  }
}
