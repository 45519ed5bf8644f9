/*
 * Binds WardActivity's recyclerView field by id, and unbind sets it back to null. The one-argument
 * constructor searches the window's decor view, so setContentView must already have run. Calling
 * unbind a second time throws.
 */
package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class WardActivity_ViewBinding implements Unbinder {
  private WardActivity target;

  @UiThread
  public WardActivity_ViewBinding(WardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WardActivity_ViewBinding(WardActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_wards_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WardActivity target = this.target;
    // A second unbind fails rather than clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
