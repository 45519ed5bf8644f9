/*
 * Renders each ServicesModel as a row with a tappable header and a detail section. The constructor
 * keeps the list it is given by reference, and updateAdapter replaces that list's contents in
 * place, then notifies the RecyclerView. Each bind fills the text fields, renders the office value
 * as HTML, and loads the documents and body HTML into WebViews. It then sets a tap handler on the
 * header that toggles the detail section.
 */
package mitavel.doit_sundarbazar_lumjung.Services;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.R;

import java.util.ArrayList;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolder> {

    /**
     * The constructor replaces this initial value with its argument, so the adapter and its
     * creator share one list object.
     */
    ArrayList<ServicesModel> serviceList = new ArrayList<>();
    Activity mContext;

    public ServicesAdapter(Activity mContext, ArrayList<ServicesModel> serviceList) {
        this.mContext = mContext;
        this.serviceList = serviceList;
    }

    /**
     * Copies serviceLists before clearing, so passing the list the adapter holds keeps its items.
     */
    public void updateAdapter(ArrayList<ServicesModel> serviceLists) {
        ArrayList<ServicesModel> copy = new ArrayList<>(serviceLists);
        this.serviceList.clear();
        this.serviceList.addAll(copy);
        // notifyDataSetChanged rebinds every row, since no per-item change range is tracked.
        notifyDataSetChanged();
    }

    @Override
    public ServicesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_services_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServicesAdapter.ViewHolder holder, final int position) {
        // RecyclerView will not reuse this holder for another position, so the detail visibility
        // set by the tap handler stays with this item's row.
        holder.setIsRecyclable(false);
        holder.serviceTitle.setText(serviceList.get(position).title);
        holder.serviceType.setText(serviceList.get(position).service_type);
        holder.serviceTime.setText(serviceList.get(position).service_time);
        holder.serviceRepresentative.setText(serviceList.get(position).service_representative);
        try {
            // Html.fromHtml parses the office text. Any exception is caught, so one bad value
            // leaves that field unset instead of stopping the rest of the bind.
            holder.serviceOffice.setText(Html.fromHtml(serviceList.get(position).service_office));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        holder.serviceCost.setText(serviceList.get(position).service_cost);
        // Loaded with a null base URL, so the HTML string is shown as given, with no base for
        // relative links.
        holder.serviceRequiredDocuments.loadDataWithBaseURL(null, serviceList.get(position).required_documents, "text/html", "UTF-8", null);
        holder.serviceDescription.loadDataWithBaseURL(null, serviceList.get(position).body, "text/html", "UTF-8", null);
        // Tapping the header expands or collapses the detail section
        holder.serviceLayout.setOnClickListener(v -> {
            // Each tap flips the detail section between VISIBLE and GONE and animates alpha to 0
            // or 1 to match. The first state comes from the row layout.
            if (holder.mContentLinearLayout.getVisibility() == View.VISIBLE) {
                holder.mContentLinearLayout.setVisibility(View.GONE);
                holder.mContentLinearLayout.animate().alpha(0.0f);
            } else {
                holder.mContentLinearLayout.setVisibility(View.VISIBLE);
                holder.mContentLinearLayout.animate().alpha(1.0f);
            }
        });
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    /**
     * Inner holder class. ButterKnife.bind fills its annotated fields from the row view using the
     * same ten ids that the binding class looks up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_services_main_title)
        TextView serviceTitle;
        @BindView(R.id.item_services_main_service_type)
        TextView serviceType;
        @BindView(R.id.item_services_main_service_time)
        TextView serviceTime;
        @BindView(R.id.item_services_main_service_representative)
        TextView serviceRepresentative;
        @BindView(R.id.item_services_main_service_office)
        TextView serviceOffice;
        @BindView(R.id.item_services_main_service_cost)
        TextView serviceCost;
        @BindView(R.id.item_services_main_service_required_documents)
        WebView serviceRequiredDocuments;
        @BindView(R.id.item_services_main_description)
        WebView serviceDescription;
        @BindView(R.id.item_services_main_linear_layout)
        LinearLayout serviceLayout;
        @BindView(R.id.item_services_main_content)
        LinearLayout mContentLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
