package com.bratedex.titanup.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * UniAdapter's view holder: it keeps the row's binding for onBindViewBinding.
 */
class UniHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
