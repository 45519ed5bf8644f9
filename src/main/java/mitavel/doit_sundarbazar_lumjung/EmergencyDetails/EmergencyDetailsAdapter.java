/*
 * Shows each emergency contact as a row with its name, location and phone number. The list given
 * at construction is kept and refilled in place by updateAdapter, which then redraws all rows.
 * Tapping a name opens a small untitled dialog showing the title. Tapping the number opens the
 * phone dialer with that number filled in.
 */
package mitavel.doit_sundarbazar_lumjung.EmergencyDetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.R;

import java.util.ArrayList;

public class EmergencyDetailsAdapter extends RecyclerView.Adapter<EmergencyDetailsAdapter.ViewHolder> {

    Context mContext;
    /**
     * The same object passed in by the activity; updateAdapter changes its contents but never
     * replaces it.
     */
    ArrayList<EmergencyNumbersModel> emergencyContactsList;

    public EmergencyDetailsAdapter(Context mContext, ArrayList<EmergencyNumbersModel> emergencyContactsList) {
        this.mContext = mContext;
        this.emergencyContactsList = emergencyContactsList;
    }

    /**
     * Clear runs before addAll, so passing this adapter's own list would leave it empty. For
     * example, with 3 old rows and a 5-item response, it ends with 5 rows.
     */
    public void updateAdapter(ArrayList<EmergencyNumbersModel> emergencyContactsList) {
        this.emergencyContactsList.clear();
        this.emergencyContactsList.addAll(emergencyContactsList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emergency_details, parent, false);
        return new EmergencyDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmergencyDetailsAdapter.ViewHolder holder, int position) {

        holder.mEmergencyNameTextView.setText(emergencyContactsList.get(position).title);
        holder.mEmergencyLocationTextView.setText(emergencyContactsList.get(position).address);
        holder.mEmergencyContactNoTextView.setText(emergencyContactsList.get(position).phone_number);

        // A new listener is attached on every bind, replacing the one left from the row this
        // holder showed before.
        holder.mEmergencyNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialog d = new Dialog(mContext);
                // Must come before setContentView; Android rejects window feature requests after
                // content is added.
                d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                d.setContentView(R.layout.emergency_text_view);
                TextView textView=d.findViewById(R.id.txt_emertitle);

                textView.setText(emergencyContactsList.get(position).title);
                d.show();
            }
        });



        holder.mEmergencyContactNoTextView.setOnClickListener(view -> {

            // ACTION_DIAL only opens the dialer with the number filled in. No call is placed, and
            // no call permission is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // NEW_TASK lets startActivity work even when mContext is not an Activity.
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            // A number such as 12345 becomes tel:12345; the text is used as received, without
            // cleanup.
            callIntent.setData(Uri.parse("tel:" + emergencyContactsList.get(position).phone_number));
            mContext.startActivity(callIntent);

        });
    }

    @Override
    public int getItemCount() {
        return emergencyContactsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.emergency_name)
        TextView mEmergencyNameTextView;
        @BindView(R.id.emergency_location)
        TextView mEmergencyLocationTextView;
        @BindView(R.id.emergency_contact_no)
        TextView mEmergencyContactNoTextView;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
