/*
 * Finds the staff fragment's RecyclerView under the given root and stores it in the fragment.
 * unbind nulls it again and throws if it has already run.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

/**
 * Binds the staff fragment's list, and clears it on unbind.
 */
public class StaffActivity_ViewBinding implements Unbinder {
  private StaffActivity target;

  @UiThread
  public StaffActivity_ViewBinding(StaffActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or the view is not a RecyclerView, naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_staff_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
