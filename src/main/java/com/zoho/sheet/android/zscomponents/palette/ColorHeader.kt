/*
 * Builds a two-page tabbed color picker that puts a basic color layout and a custom color view
 * under localized titles. initTabletView inflates the pager layout, finds its ViewPager and
 * TabLayout, gives the pager a ColorPager adapter and links the tabs to the pager so their labels
 * come from getPageTitle. The inflated root is kept in tabRootView and returned for the caller to
 * place.
 */
package com.zoho.sheet.android.zscomponents.palette

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.PagerAdapter

import com.google.android.material.tabs.TabLayout
import com.zoho.sheet.android.viewer.R

class ColorHeader {

    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var tabRootView: View? = null

    fun initTabletView(context: Context, color_layout: ViewGroup, customView: ViewGroup): ViewGroup? {
        // The layout is inflated with a null parent, so it is not attached anywhere and the caller
        // must add the returned group. The cast throws if the layout's root is not a LinearLayout.
        tabRootView = LayoutInflater.from(context).inflate(
            R.layout.zs_color_pager_layout, null,
            false
        ) as LinearLayout
        // The list order sets the page order: index 0 is the basic colors and index 1 is the
        // custom view, matching the two titles below.
        val colorViews: MutableList<View> = ArrayList()
        colorViews.add(color_layout)
        colorViews.add(customView)
        val pagerTitle =  arrayOf(
            context.resources.getString(R.string.basic_colors_label),
            context.resources.getString(R.string.more_colors_label))
        val pagerAdapter = ColorPager(colorViews,pagerTitle)
        viewPager = tabRootView!!.findViewById(R.id.color_pager)
        tabLayout = tabRootView!!.findViewById(R.id.color_tab_layout)
        viewPager?.adapter = pagerAdapter
        // This runs after the adapter is set so the tabs can be filled from the adapter's titles.
        tabLayout?.setupWithViewPager(viewPager)
        return tabRootView as ViewGroup?
    }

    inner class ColorPager(var colorViews:List<View>,var pagerTitle:Array<String>) : PagerAdapter() {
        override fun getCount(): Int {
            // The count is fixed at 2, so colorViews and pagerTitle must each hold at least two
            // entries, or position 1 throws an index error.
            return 2
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getPageTitle(position: Int): CharSequence {
            return pagerTitle[position]
        }

        /**
         * The page view itself is returned as the key, which is why isViewFromObject compares by
         * identity. Android's addView throws if the view still has a parent, so each page view
         * must be detached when it is passed in.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(colorViews[position])
            return colorViews[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

            // The same view is removed so that it can be added again when the page is rebuilt.
            container.removeView(colorViews[position] as View)
        }
    }
}
