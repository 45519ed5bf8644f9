/*
 * Builds a two-tab budget screen: after the layout and toolbar, the ViewPager gets one fragment
 * per tab, and the TabLayout takes its labels from the pager.
 */
package mitavel.doit_sundarbazar_lumjung.Budget;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import mitavel.doit_sundarbazar_lumjung.Budget.BudgetKaryakram.KaryakramActivity;
import mitavel.doit_sundarbazar_lumjung.Budget.PlanPariyojana.PariyojanaActivity;
import mitavel.doit_sundarbazar_lumjung.Helper.TabsPagerAdapter;
import mitavel.doit_sundarbazar_lumjung.Helper.ToolbarActivity;
import mitavel.doit_sundarbazar_lumjung.R;

/**
 * Budget: tabs for the budget and programme, and for the plans and projects.
 */
public class BudgetActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget);
        setUpToolbar(R.id.activity_budget_toolbar);

        ViewPager viewPager = findViewById(R.id.activity_budget_viewpager);
        // The fragment and title arrays pair by index, so both must list the same tabs in the same
        // order; the tab count comes from the fragment array.
        viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(),
                new Fragment[]{new KaryakramActivity(), new PariyojanaActivity()},
                new String[]{getString(R.string.budget_programme), getString(R.string.plans_projects)}));
        TabLayout tabLayout = findViewById(R.id.activity_budget_tablayout);
        // Called after setAdapter, so both tabs are built at once.
        tabLayout.setupWithViewPager(viewPager);
    }
}
