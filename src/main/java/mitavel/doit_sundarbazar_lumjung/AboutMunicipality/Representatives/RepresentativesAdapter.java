/*
 * Feeds a RecyclerView with representative cards. The list handed to the constructor is kept by
 * reference, and updateAdapter refills it in place and redraws. onBindViewHolder fills the name,
 * designation, phone and email text, loads the photo with Glide and makes the phone number open
 * the dialer. parseImageUrl cuts the image address out of each model's photo string. Holders are
 * marked non-recyclable, so holders that scroll off are not returned to the pool for reuse.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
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
import com.google.gson.Gson;

import mitavel.doit_sundarbazar_lumjung.R;

import java.util.ArrayList;

public class RepresentativesAdapter extends RecyclerView.Adapter<RepresentativesAdapter.ViewHolder> {

    /**
     * This is the same list object the caller passed in, and updateAdapter changes its contents
     * instead of swapping references, so the caller sees the new entries too.
     */
    ArrayList<RepresentativesModel> representativeArrayList;
    /**
     * Used both as Glide's context and to start the dial activity.
     */
    Context mContext;

    public RepresentativesAdapter(Context mContext, ArrayList<RepresentativesModel> representativesArrayList) {
        this.mContext = mContext;
        this.representativeArrayList = representativesArrayList;
    }

    /**
     * Replaces the contents in place and then redraws every row, because notifyDataSetChanged
     * carries no per-item change information.
     */
    public void updateAdapter(ArrayList<RepresentativesModel> representativesModelArrayList) {
        representativeArrayList.clear();
        representativeArrayList.addAll(representativesModelArrayList);
        Log.d("sdffsdf1", String.valueOf(representativeArrayList.size()));
        Log.d("sdffsdf2", new Gson().toJson(representativesModelArrayList));
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_representative_design, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        RepresentativesModel representativesModel = representativeArrayList.get(position);
        Log.d("representative_response", String.valueOf(representativeArrayList.size()));
        parseImageUrl(position);
        holder.nameTextView.setText(representativesModel.title);
        holder.positionTextView.setText(representativesModel.designation);
        holder.contactNoTextView.setText(representativesModel.phone);
        holder.emailTextView.setText(representativesModel.email);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_persons_blue)
                .error(R.drawable.ic_persons_blue);
        // The placeholder shows while the image loads, and the error drawable shows when loading
        // fails or parseImageUrl returned null.
        Glide.with(mContext).load(parseImageUrl(position)).apply(options).into(holder.imageView);
        // The listener captures the model bound at this position, so the number dialled is the one
        // shown on this card.
        holder.contactNoTextView.setOnClickListener(view->{
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // NEW_TASK lets the dial screen start even when mContext is not an activity.
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            callIntent.setData(Uri.parse("tel:" + representativesModel.phone));
            mContext.startActivity(callIntent);
        });
    }

    // Extracts the URL starting at "http" from the photo markup, up to the next double quote.
    private String parseImageUrl(int position) {
        String photo = String.valueOf(representativeArrayList.get(position).getPhoto());
        String subString = null;
        try {
            String fromHttp = photo.substring(photo.indexOf("http"));
            int iend = fromHttp.indexOf("\"");
            // When no closing quote follows "http", subString stays null even though an address
            // start was found.
            if (iend != -1)
            {
                subString= fromHttp.substring(0 , iend);
            }

            Log.d("ImageUrlAfterParse", "pos = " + position + " " +subString);

        } catch (Exception e) {
            Log.d("Expection", e.toString());
        }
        return subString;
    }

    @Override
    public int getItemCount() {
        return representativeArrayList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields from the item view by id; the
     * fields are package-visible so that the binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_representative_design_cardview)
        CardView cardView;
        @BindView(R.id.textview_name)
        TextView nameTextView;
        @BindView(R.id.textview_designation)
        TextView positionTextView;
        @BindView(R.id.textview_wardno)
        TextView wardNoTextView;
        @BindView(R.id.representative_design_contact_no)
        TextView contactNoTextView;
        @BindView(R.id.textview_email_address)
        TextView emailTextView;
        @BindView(R.id.imageview_image)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
