/*
 * Pairs a screen type and a fragment factory with an AHBottomNavigation item built from the title
 * and icon resources, using a fixed colour resource.
 */
package de.brilavia.itf.itfapplication.ui.adapters

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem

import de.brilavia.itf.itfapplication.R

class BottomNavigationItem constructor(
    val type: ScreenType,
    titleRes: Int,
    @DrawableRes val iconRes: Int,
    val builder: () -> Fragment
) {


    /**
     * MainPagerAdapter calls builder each time it creates this tab's page.
     */
    val bottomNavigationItem =
        AHBottomNavigationItem(titleRes, iconRes, R.color.black_text)

    fun getTitle(context: Context): String = bottomNavigationItem.getTitle(context)

}
