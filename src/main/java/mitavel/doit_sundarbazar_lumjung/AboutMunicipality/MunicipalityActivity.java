/*
 * Builds a three-tab screen: the layout and toolbar come first, then the ViewPager gets one
 * fragment per tab, and the TabLayout takes its tab labels from that pager.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Introduction.IntroductionActivity;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives.RepresentativesActivity;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Staff.StaffActivity;
import mitavel.doit_sundarbazar_lumjung.Helper.TabsPagerAdapter;
import mitavel.doit_sundarbazar_lumjung.Helper.ToolbarActivity;
import mitavel.doit_sundarbazar_lumjung.R;

/**
 * About the municipality: tabs for its introduction, its representatives and its staff.
 */
public class MunicipalityActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_municipality);
        setUpToolbar(R.id.activity_municipality_toolbar);

        ViewPager viewPager = findViewById(R.id.activity_municipality_viewpager);
        // Fragments and titles pair by index, so introduction, representatives and staff must stay
        // in the same order in both arrays. The adapter counts tabs from the fragment array alone.
        viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(),
                new Fragment[]{new IntroductionActivity(), new RepresentativesActivity(), new StaffActivity()},
                new String[]{getString(R.string.introduction), getString(R.string.representatives), getString(R.string.staff)}));
        TabLayout tabLayout = findViewById(R.id.activity_municipality_tablayout);
        // Called after setAdapter, so the tabs are built at once from the pager's pages and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
