/*
 * Finds FAQActivity's RecyclerView and SwipeRefreshLayout and stores them in the activity's
 * fields. unbind nulls both and throws if it is called twice.
 */
package mitavel.doit_sundarbazar_lumjung.FAQ;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

/**
 * Binds FAQActivity's list and its pull-to-refresh layout, and clears them on unbind.
 */
public class FAQActivity_ViewBinding implements Unbinder {
  private FAQActivity target;

  /**
   * For an activity, the window's decor view serves as root, so the ids are searched across the
   * whole window. setContentView must have run before this.
   */
  @UiThread
  public FAQActivity_ViewBinding(FAQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FAQActivity_ViewBinding(FAQActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_faq_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // Both lookups throw if the id is missing or the view has another type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_faq, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
