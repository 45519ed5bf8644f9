/*
 * Fills a RecyclerView from DashboardObject entries, showing each entry's name and image on a
 * card. Tapping a card opens the screen chosen by the entry's position id, then finishes the
 * hosting activity. The holder gets its views through ButterKnife in its constructor. The adapter
 * keeps the caller's list itself rather than a copy, so later changes to that list show once the
 * adapter is notified.
 */
package mitavel.doit_sundarbazar_lumjung.Dashboard;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.MunicipalityActivity;
import mitavel.doit_sundarbazar_lumjung.Budget.BudgetActivity;
import mitavel.doit_sundarbazar_lumjung.EmergencyDetails.EmergencyDetailsActivity;
import mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations.ImportantLocationsActivity;
import mitavel.doit_sundarbazar_lumjung.NewsEvents.NewsEventsActivity;
import mitavel.doit_sundarbazar_lumjung.Offices.Ward.WardActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.Services.ServicesActivity;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem.ReportProblemActivity;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions.SuggestionsActivity;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> {

    /**
     * This has to be an Activity rather than a plain Context, because the click handler calls
     * finish() on it after starting the next screen.
     */
    Activity mContext;
    List<DashboardObject> dashboardObjectList;


    public DashboardAdapter(Activity context, List<DashboardObject> dashboardObjectList) {
        this.mContext = context;
        this.dashboardObjectList = dashboardObjectList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row layout's params apply, while
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mDashboardTextView.setText(dashboardObjectList.get(position).getName());
        holder.mDashboardImageView.setImageResource(dashboardObjectList.get(position).getImage());
        // The listener is set again on every bind, so a recycled holder never keeps the target of
        // the row it showed before. The lambda reads the entry at the position captured at bind
        // time.
        holder.cardView.setOnClickListener(v -> {

            // Ids "1" to "9" each map to one screen, for example "3" opens BudgetActivity. Any
            // other id, null included, matches no branch, so the tap does nothing; equals is
            // called on the literal, so a null id does not throw.
            String positionId = dashboardObjectList.get(position).getPositionID();

            if ("1".equals(positionId)){
                    Intent intent = new Intent(mContext, MunicipalityActivity.class);
                    mContext.startActivity(intent);
                    // Each branch finishes the dashboard after starting the new screen, so
                    // pressing back from that screen does not return to this instance.
                    mContext.finish();
            }else if("2".equals(positionId)){
                Intent intent = new Intent(mContext, ServicesActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }else if("3".equals(positionId)){
                Intent intent = new Intent(mContext, BudgetActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }else if("4".equals(positionId)){
                Intent intent = new Intent(mContext, NewsEventsActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }
            else if("5".equals(positionId)){
                Intent intent = new Intent(mContext, SuggestionsActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }
            else if("6".equals(positionId)){
                Intent intent = new Intent(mContext, ReportProblemActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }
            else if("7".equals(positionId)){
                Intent intent = new Intent(mContext, WardActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }
            else if("8".equals(positionId)){
                Intent intent = new Intent(mContext, ImportantLocationsActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }
            else if("9".equals(positionId)){
                Intent intent = new Intent(mContext, EmergencyDetailsActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per entry, so an empty list shows no cards.
        return dashboardObjectList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_dashboard_imageview)
        ImageView mDashboardImageView;
        @BindView(R.id.item_dashboard_textview)
        TextView mDashboardTextView;

        @BindView(R.id.item_dashboard_cardview)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
