/*
 * Connects a ServicesAdapter.ViewHolder to the views of one inflated row, and later releases them.
 * The constructor looks up each of the ten views by id inside source, checks its type and stores
 * it in the matching holder field. unbind nulls the same fields so the holder no longer references
 * the views.
 */
package mitavel.doit_sundarbazar_lumjung.Services;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class ServicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ServicesAdapter.ViewHolder target;

  @UiThread
  public ServicesAdapter$ViewHolder_ViewBinding(ServicesAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // class, naming the field in the message. A layout mismatch therefore fails at bind time, not
    // later in onBindViewHolder.
    target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.item_services_main_title, "field 'serviceTitle'", TextView.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.item_services_main_service_type, "field 'serviceType'", TextView.class);
    target.serviceTime = Utils.findRequiredViewAsType(source, R.id.item_services_main_service_time, "field 'serviceTime'", TextView.class);
    target.serviceRepresentative = Utils.findRequiredViewAsType(source, R.id.item_services_main_service_representative, "field 'serviceRepresentative'", TextView.class);
    target.serviceOffice = Utils.findRequiredViewAsType(source, R.id.item_services_main_service_office, "field 'serviceOffice'", TextView.class);
    target.serviceCost = Utils.findRequiredViewAsType(source, R.id.item_services_main_service_cost, "field 'serviceCost'", TextView.class);
    // These two fields are WebViews, not TextViews, so the class passed here must match the widget
    // type in the layout.
    target.serviceRequiredDocuments = Utils.findRequiredViewAsType(source, R.id.item_services_main_service_required_documents, "field 'serviceRequiredDocuments'", WebView.class);
    target.serviceDescription = Utils.findRequiredViewAsType(source, R.id.item_services_main_description, "field 'serviceDescription'", WebView.class);
    target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.item_services_main_linear_layout, "field 'serviceLayout'", LinearLayout.class);
    target.mContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_services_main_content, "field 'mContentLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicesAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the check above trips on any later
    // call.
    this.target = null;

    target.serviceTitle = null;
    target.serviceType = null;
    target.serviceTime = null;
    target.serviceRepresentative = null;
    target.serviceOffice = null;
    target.serviceCost = null;
    target.serviceRequiredDocuments = null;
    target.serviceDescription = null;
    target.serviceLayout = null;
    target.mContentLinearLayout = null;
  }
}
