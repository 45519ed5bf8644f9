/*
 * Supplies rows for the plan-and-project list. Each row shows an item's title, its body rendered
 * from HTML and a link label drawn from its documents HTML. A tap on the label opens the first URL
 * found there through the system's view intent, or shows a no-data toast. The fragment replaces
 * the contents in place through updatePariyojanaAdapter.
 */
package mitavel.doit_sundarbazar_lumjung.Budget.PlanPariyojana;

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

public class Pariyojana_Adapter extends RecyclerView.Adapter<Pariyojana_Adapter.ViewHolder> {
    ArrayList<NewsModelWeb> pariyojanaList = new ArrayList<>();
    Context context;

    /**
     * Holds the caller's list object rather than a copy, so updates also change that caller's
     * list.
     */
    public Pariyojana_Adapter(Context context, ArrayList<NewsModelWeb> pariyojanaList) {
        this.context = context;
        this.pariyojanaList = pariyojanaList;
    }

    /**
     * The argument must not be the held list itself, or the clear would empty it before addAll
     * copies anything.
     */
    public void updatePariyojanaAdapter(ArrayList<NewsModelWeb> pariyojanaList) {
        this.pariyojanaList.clear();
        this.pariyojanaList.addAll(pariyojanaList);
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
        NewsModelWeb data = pariyojanaList.get(position);
        // Hidden rows and links are never made visible again on a later bind, so the holder is
        // kept out of reuse.
        holder.setIsRecyclable(false);
        // Rows carrying any other tag are collapsed to nothing.
        if (data.getTags_news().equals("योजना तथा परियोजना")) {
            parsePDF(position);
            holder.mLink.setOnClickListener(v -> {
                if (holder.mLink.getText().toString().isEmpty() || parsePDF(position) == null) {
                    Toast.makeText(context, "डाटा छैन", Toast.LENGTH_SHORT).show();
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(parsePDF(position)));
                    context.startActivity(browserIntent);
                }
            });
            holder.mBody.setText(data.getTitle_news());
            holder.mDate.setText(Html.fromHtml(data.getBody_news()));
            // Rendering the HTML keeps only the visible text, so the label shows the anchor text
            // rather than the tags.
            String titlePdf = String.valueOf(Html.fromHtml(data.getDocs_news()));
            // INVISIBLE keeps the label's space in the row, unlike the GONE used for a whole row.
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
        String docsText = String.valueOf(pariyojanaList.get(position).getDocs_news());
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
        return pariyojanaList.size();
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
