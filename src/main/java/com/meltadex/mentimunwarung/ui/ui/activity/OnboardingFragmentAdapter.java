/*
 * Supplies one OnboardingFragment per onboarding page from parallel arrays of titles, subtitles,
 * image resources and colors, taking the page count from titles.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meltadex.mentimunwarung.ui.ui.fragments.OnboardingFragment;

class OnboardingFragmentAdapter extends FragmentPagerAdapter {

    public String[] titles;
    public int[] images;
    public int[] colors;
    public String[] subtitles;
    /**
     * Fixed at construction, so later changes to the titles field do not change the page count.
     */
    public int count = 0;

    public OnboardingFragmentAdapter(FragmentManager fm, String[] titles, String[] subtitles, int[] images, int[] colors) {
        super(fm);
        this.titles = titles;
        this.images = images;
        this.colors = colors;
        this.subtitles = subtitles;
        this.count = titles.length;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The index wraps by array length in the same way as getItem.
        return titles[position % titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        // The modulo wraps shorter arrays: with three titles and one image, every page gets
        // images[0].
        return OnboardingFragment.newInstance(
                titles[position % titles.length],
                subtitles[position % subtitles.length],
                images[position % images.length],
                colors[position % colors.length]);
    }

}
