/*
 * Serves a fixed set of tab pages from two parallel arrays, fragments and titles, indexed by
 * position.
 */
package mitavel.doit_sundarbazar_lumjung.Helper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of a tabbed screen: one fragment per tab, each under its title.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments;
    private final String[] titles;

    public TabsPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments, String[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the instance that was passed in, not a new one.
        return fragments[position];
    }

    @Override
    public int getCount() {
        // The count comes from the fragments alone, so a shorter titles array makes getPageTitle
        // throw for the last positions.
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
