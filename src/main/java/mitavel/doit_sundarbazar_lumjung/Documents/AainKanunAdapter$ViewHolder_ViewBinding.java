/*
 * For one document row, finds the title text, the link text and the enclosing layout by id and
 * stores them in the holder. Unbind sets all three back to null and refuses a second call.
 */
package mitavel.doit_sundarbazar_lumjung.Documents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class AainKanunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AainKanunAdapter.ViewHolder target;

  @UiThread
  public AainKanunAdapter$ViewHolder_ViewBinding(AainKanunAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_aain_kanun_title, "field 'titleTextView'", TextView.class);
    target.documentTextView = Utils.findRequiredViewAsType(source, R.id.item_aain_kanun_document, "field 'documentTextView'", TextView.class);
    // The adapter hides this layout for rows of other document types, so item_aain_kanun must
    // contain it.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.item_aain_kanun_linear_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AainKanunAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.documentTextView = null;
    target.linearLayout = null;
  }
}
