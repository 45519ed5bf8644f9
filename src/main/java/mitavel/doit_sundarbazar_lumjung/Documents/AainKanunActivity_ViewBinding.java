/*
 * Looks up the documents screen's RecyclerView by id when binding and clears it on unbind. The
 * one-argument constructor searches the activity's whole window. Unbinding twice throws
 * IllegalStateException.
 */
package mitavel.doit_sundarbazar_lumjung.Documents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class AainKanunActivity_ViewBinding implements Unbinder {
  private AainKanunActivity target;

  @UiThread
  public AainKanunActivity_ViewBinding(AainKanunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AainKanunActivity_ViewBinding(AainKanunActivity target, View source) {
    this.target = target;

    // Fails at once if the layout lacks this id or the view there is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_aain_kanun_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AainKanunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
