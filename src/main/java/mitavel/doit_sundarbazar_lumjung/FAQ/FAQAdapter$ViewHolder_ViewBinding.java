/*
 * Connects a FAQAdapter row holder's question TextView and answer WebView to the row view by id,
 * and nulls both on unbind. It is reached from the holder's constructor.
 */
package mitavel.doit_sundarbazar_lumjung.FAQ;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class FAQAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FAQAdapter.ViewHolder target;

  @UiThread
  public FAQAdapter$ViewHolder_ViewBinding(FAQAdapter.ViewHolder target, View source) {
    this.target = target;

    target.faqQuestion = Utils.findRequiredViewAsType(source, R.id.item_faq_question, "field 'faqQuestion'", TextView.class);
    // Throws with the quoted field name if the row layout has no such id or the view there is not
    // a WebView.
    target.faqAnswer = Utils.findRequiredViewAsType(source, R.id.item_faq_answer, "field 'faqAnswer'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqQuestion = null;
    target.faqAnswer = null;
  }
}
