/*
 * Lists the people attached to one ward, as returned by the ward detail request, in the nested
 * RecyclerView that WardAdapter creates for each card. Each row shows a name, designation and
 * contact number, plus a photo loaded with Glide from a URL pulled out of the image_ward HTML.
 * Tapping the contact number opens the dialer. The list is used as given and is never changed
 * here.
 */
package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.WardDetail;

import java.util.ArrayList;

public class WardDetailsViewAdapter extends RecyclerView.Adapter<WardDetailsViewAdapter.ViewHolder> {

    ArrayList<WardDetail> wardDetails;

    Context mContext;

    public WardDetailsViewAdapter(ArrayList<WardDetail> wardDetails, Context mContext) {
        this.wardDetails = wardDetails;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ward_details, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Log.d("response433434", wardDetails.get(position).getTitle_ward());
       // Kept final so the click listener dials this row's number and not one read at click time.
       final WardDetail wardDetail= wardDetails.get(position);

        holder.mwardPersonName.setText( wardDetails.get(position).getTitle_ward());


        holder.mContactNo.setText( wardDetails.get(position).getContact_no());
        holder.mWardPersonDesigination.setText( wardDetails.get(position).getDesgination());

        // The same person icon is used as the placeholder while loading and as the error image,
        // and centerCrop fills the ImageView.
        RequestOptions options;
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_persons_blue)
                .error(R.drawable.ic_persons_blue);


        // parseImageUrl returns null when no quoted http link is found, and that null is what
        // Glide receives.
        Glide.with(mContext)
                .load(parseImageUrl(position))
                .apply(options)
                .into(holder.mwardPersonImage);


        holder.mContactNo.setOnClickListener(view -> {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // FLAG_ACTIVITY_NEW_TASK allows starting the dialer from a non-Activity context.
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION | Intent.FLAG_ACTIVITY_NEW_TASK);
            callIntent.setData(Uri.parse("tel:" + wardDetail.getContact_no()));
            mContext.startActivity(callIntent);
        });
    }
    /**
     * Same rule as WardAdapter.parsePDF: it keeps the text from the first "http" up to the next
     * double quote. It returns null when either is missing, including when the substring(-1)
     * exception is caught.
     */
    private String parseImageUrl(int pos) {
        String text = String.valueOf(wardDetails.get(pos).getImage_ward());
        String url = null;
        try {
            String result = text.substring(text.indexOf("http"));
            int i = result.indexOf("\"");
            if (i != -1) {
                url = result.substring(0, i);
            }
            Log.d("ImageUrlAfterParse", "pos = " + pos + " " + url);
        } catch (Exception e) {
            Log.d("Expection", e.toString());
        }
        return url;
    }
    @Override
    public int getItemCount() {
        return wardDetails.size();
    }

    /**
     * The fields are package-private so the ButterKnife binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview_image_ward)
        ImageView mwardPersonImage;
        @BindView(R.id.textview_name_person)
        TextView mwardPersonName;
        @BindView(R.id.textview_ward_designation)TextView mWardPersonDesigination;
        @BindView(R.id.representative_design_contact_no_ward)TextView mContactNo;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
