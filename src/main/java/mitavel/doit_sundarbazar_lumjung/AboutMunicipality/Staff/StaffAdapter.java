/*
 * Feeds a RecyclerView with staff cards. The fragment's list is kept by reference, and
 * updateAdapter clears and refills it before redrawing. onBindViewHolder fills the name,
 * designation, phone, email and section text, loads the photo through Glide using the address that
 * parseImageUrl extracts, and makes the phone number open the dialer. Holders are marked
 * non-recyclable, so holders that scroll off are not returned to the pool for reuse.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Staff;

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

import mitavel.doit_sundarbazar_lumjung.R;

import java.util.ArrayList;

public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ViewHolder>{
    /**
     * This is the same object as the fragment's initial list; updateAdapter refills it in place
     * rather than replacing the reference.
     */
    ArrayList<StaffModel> staffModelArrayList;
    Context mContext;

    public StaffAdapter(Context mContext, ArrayList<StaffModel> staffModelArrayList) {
        this.mContext = mContext;
        this.staffModelArrayList = staffModelArrayList;
    }
    /**
     * Clears and then copies the incoming entries, then redraws every row, since
     * notifyDataSetChanged carries no per-item change information.
     */
    public void updateAdapter(ArrayList<StaffModel> staffModelArrayList){
        this.staffModelArrayList.clear();
        this.staffModelArrayList.addAll(staffModelArrayList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staff,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StaffModel staffModel = staffModelArrayList.get(position);
        Log.d("representative_response", String.valueOf(staffModelArrayList.size()));
        String photo = String.valueOf(staffModelArrayList.get(position).getPhoto_staff());
        Log.d("ImageUrlAfterParse==" + position, photo);

        parseImageUrl(position);
        holder.setIsRecyclable(false);

        holder.staffnameTextView.setText(staffModelArrayList.get(position).title_staff);
        holder.staffpositionTextView.setText(staffModelArrayList.get(position).designation_staff);
        holder.staffcontactNoTextView.setText(staffModelArrayList.get(position).phone_staff);
        holder.staffemailTextView.setText(staffModelArrayList.get(position).email_staff);
        holder.staffSectionTextView.setText(staffModelArrayList.get(position).section_staff);


        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_persons_blue)
                .error(R.drawable.ic_persons_blue);
        // The placeholder shows while the image loads, and the error drawable shows on failure or
        // when parseImageUrl returned null.
        Glide.with(mContext).load(parseImageUrl(position)).apply(options).into(holder.staffImage);

        // The lambda reads the list when tapped, not when bound, so the number dialled comes from
        // whatever entry sits at this position at tap time.
        holder.staffcontactNoTextView.setOnClickListener(view -> {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // NEW_TASK lets the dial screen start even when mContext is not an activity.
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            callIntent.setData(Uri.parse("tel:" + staffModelArrayList.get(position).phone_staff));
            mContext.startActivity(callIntent);
        });
    }
    // Extracts the URL starting at "http" from the photo markup, up to the next double quote.
    private String parseImageUrl(int position) {
        String photo = String.valueOf(staffModelArrayList.get(position).getPhoto_staff());
        String subString = null;
        try {
            String fromHttp = photo.substring(photo.indexOf("http"));
            int iend = fromHttp.indexOf("\"");
            // When no closing quote follows "http", subString stays null and the error drawable is
            // shown.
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
        return staffModelArrayList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields by id; the fields are
     * package-visible so that the binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_staff_design_cardview)
        CardView staffcardView;
        @BindView(R.id.staff_textview_name)
        TextView staffnameTextView;
        @BindView(R.id.staff_textview_designation)
        TextView staffpositionTextView;
        @BindView(R.id.staff_design_contact_no)
        TextView staffcontactNoTextView;
        @BindView(R.id.staff_textview_email_address)
        TextView staffemailTextView;
        @BindView(R.id.staff_textview_section)
        TextView staffSectionTextView;
        @BindView(R.id.staff_imageview_image)
        ImageView staffImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
