/*
 * Finds ServicesActivity's RecyclerView in the inflated layout and assigns it, then clears it
 * again on unbind. The one-argument constructor searches the activity's whole window. unbind may
 * run only once: a second call finds target null and throws.
 */
package mitavel.doit_sundarbazar_lumjung.Services;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

/**
 * Binds ServicesActivity's list, and clears it on unbind.
 */
public class ServicesActivity_ViewBinding implements Unbinder {
  private ServicesActivity target;

  @UiThread
  public ServicesActivity_ViewBinding(ServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicesActivity_ViewBinding(ServicesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout has no view with this id or the view is not a
    // RecyclerView, so the layout and this id must stay in step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_other_services_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
