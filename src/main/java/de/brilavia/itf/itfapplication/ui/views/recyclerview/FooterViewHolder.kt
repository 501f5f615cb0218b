package de.brilavia.itf.itfapplication.ui.views.recyclerview

import de.brilavia.itf.itfapplication.databinding.LayoutFooterBinding

/**
 * Holder for the list footer (view type 312). It shows no data, so it binds to any item type.
 */
class FooterViewHolder(binding: LayoutFooterBinding) : BaseViewHolder<Any?>(binding.root)
