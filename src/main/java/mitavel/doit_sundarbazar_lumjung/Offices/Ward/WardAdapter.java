/*
 * Shows ward records as a RecyclerView of expandable cards, one per WardModel, filling the title,
 * population, contact, id, a documents label and an HTML body in a WebView. Tapping the ward
 * number toggles the body. Tapping the documents label opens a link taken from the docs HTML.
 * Tapping the contact number opens the dialer. Tapping view more requests that ward's details
 * through WebClient and shows them with a nested WardDetailsViewAdapter in the card's own
 * RecyclerView. progressDialog, wardDetails, lln and wardDetailsViewAdapter are single adapter
 * fields, overwritten by whichever card's request answers last.
 */
package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WardDetail;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WebClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WardAdapter extends RecyclerView.Adapter<WardAdapter.ViewHolder> {
    /**
     * The list given to the constructor is kept by reference, so getItemCount and binding read
     * whatever it holds now.
     */
    ArrayList<WardModel> wardModelList;

    Context mContext;
    ProgressDialog progressDialog;
    /**
     * Starts empty and is replaced by the body of the latest successful detail response.
     */
    ArrayList<WardDetail>wardDetails=new ArrayList<>();
     WardDetailsDisplayInterface mInterface;
     WardDetailsViewAdapter wardDetailsViewAdapter;
     LinearLayoutManager   lln;

    public WardAdapter(Context mContext, ArrayList<WardModel> wardModelList) {
        this.mContext = mContext;
        this.wardModelList = wardModelList;

    }


    /**
     * Clears and refills the held list instead of swapping the reference, so the object given to
     * the constructor stays the one displayed; notifyDataSetChanged then rebinds every row.
     */
    public void updateAdapter(ArrayList<WardModel> wardModelList) {
        this.wardModelList.clear();
        this.wardModelList.addAll(wardModelList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ward, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The holder is not reused for other positions. Listeners that capture position, and a
        // nested list filled by view more, therefore stay with their own row.
        holder.setIsRecyclable(false);

        final WardModel data = wardModelList.get(position);
        // Empty document text, or one with no link, shows a short toast; otherwise the URL from
        // parsePDF is opened with ACTION_VIEW.
        holder.mWard_Documents.setOnClickListener(v -> {
            // A toast shows when the label is empty or no link can be parsed. Otherwise parsePDF
            // runs a second time to build the intent from the same text.
            if(holder.mWard_Documents.getText().toString().isEmpty() || parsePDF(position) == null)
            {
                Toast.makeText(mContext, "डाटा छैन", Toast.LENGTH_SHORT).show();
            }

            else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(parsePDF(position)));
                mContext.startActivity(browserIntent);
            }

        });
        holder.mWard_Number.setText(Html.fromHtml(wardModelList.get(position).title_ward));
        holder.mWard_Population.setText(wardModelList.get(position).population);
        holder.mWard_ContactNo.setText(wardModelList.get(position).contact_no);
        // The docs HTML is rendered to plain text for the label, while parsePDF reads the raw HTML
        // to find the link.
        String titlePdf=String.valueOf(Html.fromHtml(data.docs_ward));
        holder.mWard_Documents.setText(titlePdf);
        holder.mWardId.setText(wardModelList.get(position).ward_id);
        // A null base URL with UTF-8 HTML renders body_ward as-is; relative links in it have no
        // base to resolve against.
        holder.mWard_Description.loadDataWithBaseURL(null, wardModelList.get(position).body_ward, "text/html", "UTF-8", null);

        // Toggle the ward body open or closed
        holder.mWard_Number.setOnClickListener(v -> {
            // Collapses only when both parts are visible. If either one is hidden, both are shown,
            // so a mixed state resolves to expanded. Fading to alpha 1.0 has an effect only if
            // alpha was lowered elsewhere, since hiding does not change it.
            if (holder.mWard_Description.getVisibility() == View.VISIBLE && holder.mLinearLayout.getVisibility() == View.VISIBLE) {
                holder.mWard_Description.setVisibility(View.GONE);
                holder.mLinearLayout.setVisibility(View.GONE);
            } else {
                holder.mWard_Description.setVisibility(View.VISIBLE);
                holder.mLinearLayout.setVisibility(View.VISIBLE);
                holder.mWard_Description.animate().alpha(1.0f);
                holder.mLinearLayout.animate().alpha(1.0f);
            }
        });
        holder.mWard_ContactNo.setOnClickListener(view -> {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // FLAG_ACTIVITY_NEW_TASK lets mContext start the dialer even when it is not an
            // Activity.
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION | Intent.FLAG_ACTIVITY_NEW_TASK);
            callIntent.setData(Uri.parse("tel:" + wardModelList.get(position).contact_no));
            mContext.startActivity(callIntent);
        });
        // Each click sends a new request for this row's ward_id, and the callback writes into this
        // holder's nested RecyclerView.
        holder.mViewMore.setOnClickListener(view ->
                        WebClient.getWebClient()
                        .getWardDetail(wardModelList.get(position).ward_id).enqueue(new Callback<ArrayList<WardDetail>>() {
                            @Override
                            public void onResponse(Call<ArrayList<WardDetail>> call, Response<ArrayList<WardDetail>> response) {
                                // The dialog appears only once a response has arrived. It is
                                // hidden in wardDetailsList, which runs only for code 200 with a
                                // non-empty body; in other cases it stays up until the user
                                // cancels it.
                                progressDialog = new ProgressDialog(mContext);
                                progressDialog.setMessage("Loading");
                                progressDialog.setCancelable(true);
                                progressDialog.show();

                                Log.d("fskdsd00", new Gson().toJson(response.body()));

                                // Any exception from reading the body, such as a null body, is
                                // logged and ignored, leaving the nested list unchanged.
                                try {
                                    if (response.code() == 200) {
                                        if (response.body().size() > 0) {
                                            wardDetails = response.body();
                                            wardDetailsList(wardDetails);
                                        }

                                    }
                                } catch (Exception e) {
                                    Log.d("Error", e.toString());
                                }
                            }
                            // A fresh LinearLayoutManager is made on each call because a layout
                            // manager can belong to only one RecyclerView at a time.
                            private  void wardDetailsList(ArrayList<WardDetail> wardDetails)
                            {
                                progressDialog.hide();

                                Log.d("fskdsd001", new Gson().toJson(wardDetails));
                                lln = new LinearLayoutManager(mContext);
                                holder.mRecyclerView_Ward_Details.setLayoutManager(lln);
                                wardDetailsViewAdapter = new WardDetailsViewAdapter(wardDetails, mContext);
                                holder.mRecyclerView_Ward_Details.setAdapter(wardDetailsViewAdapter);
                            }
                            @Override
                            public void onFailure(Call<ArrayList<WardDetail>> call, Throwable t) {
                                // onFailure can run before any onResponse, when progressDialog is
                                // still null.
                                if (progressDialog != null) {
                                    progressDialog.hide();
                                }
                            }
                        }));
    }

    private String parseImageUrl(int pos) {
        String text = String.valueOf(wardModelList.get(pos).image_ward);
        String url = null;
        try {
            String result = text.substring(text.indexOf("http"));
            int i = result.indexOf("\"");
            if (i != -1) {
                url = result.substring(0, i);
            }
            Log.d("DocParseData", "pos = " + pos + " " + url);
        } catch (Exception e) {
            Log.d("Expection", e.toString());
        }
        return url;
    }

    /**
     * Takes the text from the first "http" up to the next double quote. For docs_ward `<a href="`
     * + U + `">Doc</a>`, where U starts with http, result is U + `">Doc</a>` and the cut at the
     * quote returns U. With no "http", indexOf gives -1 and substring(-1) throws; the catch then
     * returns null. A null docs_ward becomes the text "null" and also yields null.
     */
    private String  parsePDF(int pos) {
        String text = String.valueOf(wardModelList.get(pos).docs_ward);
        String url = null;
        try {
            String result = text.substring(text.indexOf("http"));
            int i = result.indexOf("\"");
            if (i != -1) {
                url = result.substring(0, i);
            }
            Log.d("DocParseData", "pos = " + pos + " " + url);
        } catch (Exception e) {
            Log.d("Expection", e.toString());
        }
        return url;
    }



    @Override
    public int getItemCount() {
        // The count follows the held list, which updateAdapter refills in place.
        return wardModelList.size();
    }

    public interface WardDetailsDisplayInterface {
        void getWardDetails(String ward_id);}

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ward_number)
        TextView mWard_Number;
        @BindView(R.id.item_ward_details)
        WebView mWard_Description;
        @BindView(R.id.item_ward_document)
        TextView mWard_Documents;
        @BindView(R.id.item_ward_population)
        TextView mWard_Population;

        @BindView(R.id.ward_id_name)
        TextView mWardId;
        @BindView(R.id.item_ward_contact_number)
        TextView mWard_ContactNo;
        @BindView(R.id.item_ward_body_linear_layout)
        LinearLayout mLinearLayout;

        @BindView(R.id.btn_item_view_more)
        Button mViewMore;
        @BindView(R.id.rc_ward_details)
        RecyclerView mRecyclerView_Ward_Details;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
