package mitavel.doit_sundarbazar_lumjung.Budget;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import mitavel.doit_sundarbazar_lumjung.Budget.BudgetKaryakram.KaryakramActivity;
import mitavel.doit_sundarbazar_lumjung.Budget.PlanPariyojana.PariyojanaActivity;
import mitavel.doit_sundarbazar_lumjung.Helper.TabsPagerAdapter;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;

/**
 * Budget: tabs for the budget and programme, and for the plans and projects.
 */
public class BudgetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget);
        Toolbar toolbar = findViewById(R.id.activity_budget_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ViewPager viewPager = findViewById(R.id.activity_budget_viewpager);
        viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(),
                new Fragment[]{new KaryakramActivity(), new PariyojanaActivity()},
                new String[]{getString(R.string.budget_programme), getString(R.string.plans_projects)}));
        TabLayout tabLayout = findViewById(R.id.activity_budget_tablayout);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
