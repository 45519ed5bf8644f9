/*
 * Shows each FAQ entry as a question with an HTML answer in a WebView that a tap on the question
 * shows or hides. The list passed at construction is kept and refilled in place by updateAdapter.
 * Because holders are not recycled, every row keeps its own open or closed state.
 */
package mitavel.doit_sundarbazar_lumjung.FAQ;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.R;

import java.util.ArrayList;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.ViewHolder> {

    Context mContext;
    ArrayList<FAQModel> faqList;

    public FAQAdapter(Context context, ArrayList<FAQModel> faqList) {
        this.mContext = context;
        this.faqList = faqList;
    }

    /**
     * Clear runs before addAll, so passing this adapter's own list would leave it empty; the
     * activity passes the response body.
     */
    public void updateAdapter(ArrayList<FAQModel> faqList) {
        this.faqList.clear();
        this.faqList.addAll(faqList);
        notifyDataSetChanged();
    }

    @Override
    public FAQAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        return new FAQAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FAQAdapter.ViewHolder holder, int position) {
        // Holders are never recycled, so an answer opened on one row never shows on another.
        holder.setIsRecyclable(false);
        holder.faqQuestion.setText(faqList.get(position).getTitle());
        // The body is rendered as UTF-8 HTML with no base URL and no history URL.
        holder.faqAnswer.loadDataWithBaseURL(null, faqList.get(position).getBody(), "text/html", "UTF-8", null);

        holder.faqQuestion.setOnClickListener(view -> {

            // A visible answer becomes GONE, and any other state becomes VISIBLE. Visibility
            // changes at once, and alpha animates toward 0 or 1 from its current value.
            if (holder.faqAnswer.getVisibility() == View.VISIBLE) {
                holder.faqAnswer.setVisibility(View.GONE);
                holder.faqAnswer.animate().alpha(0.0f);
            } else {
                holder.faqAnswer.setVisibility(View.VISIBLE);
                holder.faqAnswer.animate().alpha(1.0f);
            }
        });
    }

    @Override
    public int getItemCount() {
        return faqList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_faq_question)
        TextView faqQuestion;
        @BindView(R.id.item_faq_answer)
        WebView faqAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
