/*
 * Supplies rows for the budget-and-programme list. Each row shows an item's title, its HTML body
 * and a link label taken from its documents HTML. Tapping the label opens the first URL found in
 * that HTML through the system's view intent, or shows a no-data toast when there is none. The
 * fragment refills the list in place through updateBudgetAdapter.
 */
package mitavel.doit_sundarbazar_lumjung.Budget.BudgetKaryakram;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.NewsEvents.News.NewsModelWeb;
import mitavel.doit_sundarbazar_lumjung.R;

import java.util.ArrayList;

public class Karyakram_Adapter extends RecyclerView.Adapter<Karyakram_Adapter.ViewHolder> {
    ArrayList<NewsModelWeb> budgetList = new ArrayList<>();
    Context context;

    /**
     * Keeps the caller's list object itself, so later updates change the list the caller passed
     * in.
     */
    public Karyakram_Adapter(Context context, ArrayList<NewsModelWeb> newsDataArrayList) {
        this.context = context;
        budgetList = newsDataArrayList;
    }

    /**
     * The argument must be a different list object from the held one, since clearing first would
     * otherwise empty both before the copy.
     */
    public void updateBudgetAdapter(ArrayList<NewsModelWeb> budgetList) {
        this.budgetList.clear();
        this.budgetList.addAll(budgetList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_karyakram_api, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsModelWeb data = budgetList.get(position);
        // Visibility changes below are never undone on a later bind, so this holder is kept out of
        // reuse to stop a hidden row or link from showing on another item.
        holder.setIsRecyclable(false);
        // Rows with any other tag are collapsed to nothing.
        if(data.getTags_news().equals("बजेट तथा कार्यक्रम")) {
            Log.d("asdjklfbSJKDEF", data.getDocs_news());
            parsePDF(position);

            holder.mLink.setOnClickListener(v -> {
                // The URL is parsed again on each tap, so the check and the opened address follow
                // the current item's documents.
                if (holder.mLink.getText().toString().isEmpty() || parsePDF(position) == null) {
                    Toast.makeText(context, "डाटा छैन", Toast.LENGTH_SHORT).show();
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(parsePDF(position)));
                    context.startActivity(browserIntent);
                }
            });
            holder.mDate.setText(Html.fromHtml(data.getBody_news()));
            holder.mBody.setText(data.getTitle_news());

            // Rendering the HTML leaves only its visible text, so the label shows the anchor text
            // rather than the markup.
            String titlePdf = String.valueOf(Html.fromHtml(data.getDocs_news()));
            if (data.getDocs_news().equals("")){
                holder.mLink.setVisibility(View.INVISIBLE);
            }else {
                holder.mLink.setText(titlePdf);
            }
        }else{
            holder.linearLayout.setVisibility(View.GONE);
        }
    }

    private String parsePDF(int position) {
        String docsText = String.valueOf(budgetList.get(position).getDocs_news());
        String subString = null;
        try {
            String docsFromHttp = docsText.substring(docsText.indexOf("http"));
            int endIndex = docsFromHttp.indexOf("\"");
            if (endIndex != -1) {
                subString = docsFromHttp.substring(0, endIndex);
            }
            Log.d("DocParseData", "pos = " + position + " " + subString);
        } catch (Exception e) {
            Log.d("Expection", e.toString());
        }
        return subString;
    }

    @Override
    public int getItemCount() {
        return budgetList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_body)
        TextView mBody;
        @BindView(R.id.tv_date)
        TextView mDate;
        @BindView(R.id.tv_link)
        TextView mLink;
        @BindView(R.id.item_karyakram_linearlayout)
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
