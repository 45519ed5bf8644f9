/*
 * Shows news items as rows; only items carrying one exact tag are filled in, and the content of
 * every other row is hidden. For a shown row, parsePDF and parseNewsImageURL pull the first quoted
 * http link out of the item's document and image HTML, and each stores its result in a shared
 * field (subString, imageSave). A shown row starts collapsed: tapping the title toggles the
 * description and image, tapping the description opens the document link, and tapping the image
 * opens a dialog whose save button opens the image link. updateNewsAdapter refills the same list
 * object and redraws.
 */
package mitavel.doit_sundarbazar_lumjung.NewsEvents.News;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import mitavel.doit_sundarbazar_lumjung.R;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class NewsRecyclerAdapter extends RecyclerView.Adapter<NewsRecyclerAdapter.ViewHolder> {
    /**
     * The constructor swaps this in for the caller's list, so updateNewsAdapter clears and refills
     * the caller's list as well.
     */
    ArrayList<NewsModelWeb> newsDataArrayList = new ArrayList<>();
    Context context;
    /**
     * Shared scratch results: each parse call resets its field to null first, so the field holds
     * only the most recent call's link, for whichever row made it.
     */
    String subString, imageSave;

    public NewsRecyclerAdapter(Context context, ArrayList<NewsModelWeb> newsDataArrayList) {
        this.context = context;
        this.newsDataArrayList = newsDataArrayList;
    }

    public void updateNewsAdapter(ArrayList<NewsModelWeb> dataArrayList) {
        this.newsDataArrayList.clear();
        this.newsDataArrayList.addAll(dataArrayList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_events, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final NewsModelWeb newsModelWeb = newsDataArrayList.get(position);
        // Keeps this holder out of the recycled pool, so its changed visibilities and listeners
        // are not rebound to another position.
        holder.setIsRecyclable(false);
        if (newsModelWeb.tags_news.equals("सूचना तथा समाचार")) {
            Log.d("asdjklfbSJKDEF", newsModelWeb.docs_news);
            // Return value unused here; the call only logs and sets subString.
            parsePDF(position);
            holder.mNewsName.setText(newsModelWeb.title_news);
            // The body HTML is rendered into the date view.
            holder.mNewsPublishDate.setText(Html.fromHtml(newsModelWeb.body_news));

            // Rows start collapsed; the title click below expands them.
            holder.mNewsDescription.setVisibility(View.GONE);
            holder.mNewsImageView.setVisibility(View.GONE);

            RequestOptions requestOptions = new RequestOptions().centerCrop().
                    placeholder(R.drawable.ic_news).error(R.drawable.ic_news);
            // The image is loaded into the still-hidden view so it is ready when the row expands.
            Glide.with(context).load(parseNewsImageURL(position)).apply(requestOptions).into(holder.mNewsImageView);

            if (newsModelWeb.image_news.equals("")) {
                holder.mImageLinearLayout.setVisibility(View.GONE);
            } else {
                holder.mImageLinearLayout.setVisibility(View.VISIBLE);
                // Result unused; the call only refreshes imageSave.
                parseNewsImageURL(position);
            }
            holder.mNewsName.setOnClickListener(v -> {
                // Collapses only when both views are visible; any other mix expands both, so the
                // first tap after binding always expands.
                if (holder.mNewsDescription.getVisibility() == View.VISIBLE && holder.mNewsImageView.getVisibility() == View.VISIBLE) {
                    holder.mNewsDescription.setVisibility(View.GONE);
                    holder.mNewsImageView.setVisibility(View.GONE);
                    // Setting alpha to 0 here lets the next expand fade back in to 1.
                    holder.mNewsDescription.animate().alpha(0.0f);
                    holder.mNewsImageView.animate().alpha(0.0f);
                } else {
                    holder.mNewsDescription.setVisibility(View.VISIBLE);
                    holder.mNewsImageView.setVisibility(View.VISIBLE);
                    holder.mNewsDescription.animate().alpha(1.f);
                    holder.mNewsImageView.animate().alpha(1.f);
                }
            });
            // Html.fromHtml turns the document HTML into plain text, which becomes the tappable
            // description.
            String titlePdf = String.valueOf(Html.fromHtml(newsModelWeb.docs_news));
            if (newsModelWeb.docs_news.equals("")) {
                holder.mPDFLinearLayout.setVisibility(View.GONE);
            } else {
                holder.mPDFLinearLayout.setVisibility(View.VISIBLE);
                holder.mNewsDescription.setText(titlePdf);
            }
            holder.mNewsDescription.setOnClickListener(v -> {
                // parsePDF runs again here, so the link is taken from the current list entry at
                // tap time, not from bind time.
                if (holder.mNewsDescription.getText().toString().isEmpty() || parsePDF(position) == null) {
                    Toast.makeText(context, "डाटा छैन", Toast.LENGTH_SHORT).show();
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(parsePDF(position)));
                    context.startActivity(browserIntent);
                }
            });
            holder.mNewsImageView.setOnClickListener(v -> {

                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialogView = layoutInflater.inflate(R.layout.dialog_news, null);
                PhotoView newsImage = dialogView.findViewById(R.id.dialog_news_image);
                ImageView saveImage = dialogView.findViewById(R.id.dialog_download_imageview);
                ImageView cancelImageview = dialogView.findViewById(R.id.dialog_news_imageview);
                builder.setView(dialogView);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                RequestOptions requestOptions1 = new RequestOptions()
                        .placeholder(R.drawable.ic_loading)
                        .fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.drawable.ic_error);
                // This call also sets imageSave to this row's link, which the save button below
                // reads.
                Glide.with(context)
                        .load(parseNewsImageURL(position)).apply(requestOptions1).into(newsImage);

                saveImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the image URL in an app the user picks; imageSave is null if this
                        // row's parse failed
                        if (imageSave == null) {
                            Toast.makeText(context, "डाटा छैन", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // The NEW_TASK flag lets the chooser start even when the context is not an
                        // Activity.
                        i.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setData(Uri.parse(imageSave));
                        Intent chooser = Intent.createChooser(i, "Complete action");
                        context.startActivity(chooser);
                    }
                });

                cancelImageview.setOnClickListener(v1 -> alertDialog.dismiss());
            });
        } else {
            // Rows with any other tag keep their holder but hide the main layout.
            holder.linearLayout.setVisibility(View.GONE);
        }

    }

    // Extracts the first quoted http link from the document HTML; null on failure
    private String parsePDF(int position) {
        // String.valueOf turns a null field into the text "null". It has no "http", so the
        // substring below throws, the exception is caught, and the method returns null.
        String data = String.valueOf(newsDataArrayList.get(position).docs_news);
        subString = null;
        try {
            String fromHttp = data.substring(data.indexOf("http"));
            int lastIndex = fromHttp.indexOf("\"");
            // No closing quote leaves subString null
            if (lastIndex != -1) {
                subString = fromHttp.substring(0, lastIndex);
            }
            Log.d("DocParseData", "pos = " + position + " " + subString);

        } catch (Exception e) {
            Log.d("Expection", e.toString());
        }
        return subString;
    }

    // Extracts the first quoted http link from the image HTML; null on failure
    private String parseNewsImageURL(int position) {
        // Uses the same rule and the same null cases as parsePDF, applied to image_news.
        String newsUrl = String.valueOf(newsDataArrayList.get(position).image_news);
        imageSave = null;

        try {
            // Same rule as parsePDF: text from the first "http" up to the next double quote
            String fromHttp = newsUrl.substring(newsUrl.indexOf("http"));
            int lastIndex = fromHttp.indexOf("\"");

            if (lastIndex != -1) {
                imageSave = fromHttp.substring(0, lastIndex);
            }
            Log.d("ImageUrlAfterParse", "pos = " + position + " " + imageSave);

        } catch (Exception e) {
            Log.d("Expection", e.toString());
        }
        return imageSave;
    }

    @Override
    public int getItemCount() {
        return newsDataArrayList.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through
     * NewsRecyclerAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.news_name)
        TextView mNewsName;
        @BindView(R.id.news_description)
        TextView mNewsDescription;
        @BindView(R.id.news_publish_date)
        TextView mNewsPublishDate;
        @BindView(R.id.item_events_cardview)
        CardView cardView;
        @BindView(R.id.main_linear)
        LinearLayout linearLayout;
        @BindView(R.id.item_events_pdf_linear_layout)
        LinearLayout mPDFLinearLayout;
        @BindView(R.id.item_events_image_linear_layout)
        LinearLayout mImageLinearLayout;
        @BindView(R.id.item_events_imageview)
        ImageView mNewsImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
