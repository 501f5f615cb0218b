/*
 * Adapts a list of strings for a spinner and styles only its dropdown rows. The closed spinner
 * view still comes from ArrayAdapter using the resource passed in. Rows use a rubber layout when
 * rubberStyle is set, and otherwise alternate between light and dark layouts by position. Every
 * row gets the same left padding.
 */
package de.brilavia.itf.itfapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import de.brilavia.itf.itfapplication.databinding.SpinnerCenteredBoldItemDarkBinding
import de.brilavia.itf.itfapplication.databinding.SpinnerCenteredBoldItemLightBinding
import de.brilavia.itf.itfapplication.databinding.SpinnerRubberBinding
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP

class CenteredSpinnerAdapter(
    context: Context,
    resource: Int,
    objects: List<String>,
    private val rubberStyle: Boolean = false
) : ArrayAdapter<String>(context, resource, objects) {


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is not used, so each call inflates a fresh binding.
        val inflater = LayoutInflater.from(context)
        val item = getItem(position)
        return if (rubberStyle) {
            val itemBinding = SpinnerRubberBinding.inflate(inflater, parent, false)
            itemBinding.text1.text = item
            // Sets only left padding from applyDimensionToDP(context, 10), and zeroes the other
            // three sides.
            itemBinding.root.setPadding(
                applyDimensionToDP(context, 10),
                0, 0, 0
            )
            itemBinding.root
        } else {
            // Even positions get the light layout and odd positions the dark one, so positions 0
            // and 2 are light while 1 and 3 are dark.
            if (position % 2 == 0) {
                val itemBinding = SpinnerCenteredBoldItemLightBinding.inflate(inflater, parent, false)
                itemBinding.text1.text = item
                itemBinding.root.setPadding(
                    applyDimensionToDP(context, 10),
                    0, 0, 0
                )
                itemBinding.root
            } else {
                val itemBinding = SpinnerCenteredBoldItemDarkBinding.inflate(inflater, parent, false)
                itemBinding.text1.text = item
                itemBinding.root.setPadding(
                    applyDimensionToDP(context, 10),
                    0, 0, 0
                )
                itemBinding.root
            }

        }

    }

}
