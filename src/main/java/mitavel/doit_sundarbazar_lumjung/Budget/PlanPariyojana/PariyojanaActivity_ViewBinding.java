/*
 * Finds the plans and projects fragment's RecyclerView under the given root and stores it in the
 * fragment. unbind nulls it and refuses a second call with an exception.
 */
package mitavel.doit_sundarbazar_lumjung.Budget.PlanPariyojana;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

/**
 * Binds the plans and projects fragment's list, and clears it on unbind.
 */
public class PariyojanaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a repeated unbind throw.
   */
  private PariyojanaActivity target;

  @UiThread
  public PariyojanaActivity_ViewBinding(PariyojanaActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_pariyojana_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PariyojanaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
