/*
 * Shows document rows. A row of the acts, laws and guidelines type gets its HTML title and its
 * docs text, and tapping that text opens the first http link found in docs through ACTION_VIEW.
 * Rows of other types hide their layout. updateAdapter replaces the contents in place and redraws,
 * so the list object given to the constructor is the one that changes.
 */
package mitavel.doit_sundarbazar_lumjung.Documents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import mitavel.doit_sundarbazar_lumjung.R;

import java.util.ArrayList;

public class AainKanunAdapter extends RecyclerView.Adapter<AainKanunAdapter.ViewHolder> {

    Context mContext;
    ArrayList<DocumentsModel> documentsModelArrayList;

    public AainKanunAdapter(Context mContext, ArrayList<DocumentsModel> documentsModelArrayList) {
        this.mContext = mContext;
        this.documentsModelArrayList = documentsModelArrayList;

    }

    /**
     * filteredList must be a different list object from the adapter's own list, since clear runs
     * before addAll and would empty it first.
     */
    public void updateAdapter(ArrayList<DocumentsModel> filteredList) {
        documentsModelArrayList.clear();
        documentsModelArrayList.addAll(filteredList);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aain_kanun, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        DocumentsModel data = documentsModelArrayList.get(position);
        // Visibility set below (INVISIBLE, GONE) is never reset on bind, so holders are kept out
        // of recycling to stop it carrying over to other rows.
        holder.setIsRecyclable(false);
        if (data.document_type.equals("ऐन, कानुन तथा निर्देशिका")) {

            // Only logs the parsed link here; the click handler parses docs again when tapped.
            parsePDF(position);

            holder.documentTextView.setOnClickListener(v-> {
                // The text stays empty when docs is empty, because the text is then never set and
                // the view is hidden. Docs with no link show the same toast.
                if (holder.documentTextView.getText().toString().isEmpty() || parsePDF(position) == null){
                    Toast.makeText(mContext, "डाटा छैन", Toast.LENGTH_SHORT).show();
                }else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(parsePDF(position)));
                    mContext.startActivity(browserIntent);
                }
            });

            // Html.fromHtml turns the docs HTML into visible text, so for an anchor like <a
            // href="...">Act.pdf</a> the row shows Act.pdf.
            String titlePdf = String.valueOf(Html.fromHtml(data.docs));
            if (data.docs.equals("")){
                holder.documentTextView.setVisibility(View.INVISIBLE);
            }else {
                holder.documentTextView.setText(titlePdf);
            }

            holder.titleTextView.setText(Html.fromHtml(documentsModelArrayList.get(position).title));
        } else {
            // GONE rather than INVISIBLE, so rows of other types take up no space in the list.
            holder.linearLayout.setVisibility(View.GONE);
        }
    }

    // Extracts the first quoted http link from the document's HTML
    private String parsePDF(int position) {
        String docsText = String.valueOf(documentsModelArrayList.get(position).docs);
        String subString= null;
        try {
            String docsFromHttp = docsText.substring(docsText.indexOf("http"));

            int iend = docsFromHttp.indexOf("\"");
            // Without a closing quote after the link, subString stays null, and the click handler
            // then shows the no-data toast.
            if (iend != -1)
            {
                subString= docsFromHttp.substring(0 , iend);
            }
            Log.d("DocParseData", "pos = "+position+" "+ subString);
        }catch (Exception e){
            Log.d("Expection",e.toString());
        }
        return subString;
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including rows whose layout is hidden because their type differs.
        return documentsModelArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_aain_kanun_linear_layout)
        LinearLayout linearLayout;
        @BindView(R.id.item_aain_kanun_title)
        TextView titleTextView;
        @BindView(R.id.item_aain_kanun_document)
        TextView documentTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
