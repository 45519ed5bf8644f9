/*
 * Looks up each of the news row's views by id inside the row view and assigns them to the matching
 * fields of the given ViewHolder. unbind sets those fields back to null. ButterKnife's
 * findRequiredViewAsType fails when a view is missing or has a different type, and the quoted
 * field text is used only in that error message.
 */
package mitavel.doit_sundarbazar_lumjung.NewsEvents.News;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitavel.doit_sundarbazar_lumjung.R;

public class NewsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills; it becomes null after unbind, which marks the binding
   * as cleared.
   */
  private NewsRecyclerAdapter.ViewHolder target;

  @UiThread
  public NewsRecyclerAdapter$ViewHolder_ViewBinding(NewsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNewsName = Utils.findRequiredViewAsType(source, R.id.news_name, "field 'mNewsName'", TextView.class);
    target.mNewsDescription = Utils.findRequiredViewAsType(source, R.id.news_description, "field 'mNewsDescription'", TextView.class);
    target.mNewsPublishDate = Utils.findRequiredViewAsType(source, R.id.news_publish_date, "field 'mNewsPublishDate'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.item_events_cardview, "field 'cardView'", CardView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'linearLayout'", LinearLayout.class);
    target.mPDFLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_events_pdf_linear_layout, "field 'mPDFLinearLayout'", LinearLayout.class);
    target.mImageLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_events_image_linear_layout, "field 'mImageLinearLayout'", LinearLayout.class);
    target.mNewsImageView = Utils.findRequiredViewAsType(source, R.id.item_events_imageview, "field 'mNewsImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsName = null;
    target.mNewsDescription = null;
    target.mNewsPublishDate = null;
    target.cardView = null;
    target.linearLayout = null;
    target.mPDFLinearLayout = null;
    target.mImageLinearLayout = null;
    target.mNewsImageView = null;
  }
}
