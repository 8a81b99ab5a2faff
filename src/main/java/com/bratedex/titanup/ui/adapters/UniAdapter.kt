/*
 * Base RecyclerView adapter in which subclasses only inflate and fill a view binding.
 * onCreateViewHolder records the parent and context, asks the subclass for a binding and wraps it
 * in UniHolder. onBindViewHolder hands that binding and the position back to the subclass.
 */
package com.bratedex.titanup.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class UniAdapter<T:ViewBinding>: RecyclerView.Adapter<UniHolder<T>>(){

    lateinit var parent: ViewGroup
    lateinit var context: Context

    abstract fun onInflateViewBinding(inflater: LayoutInflater): T
    abstract fun onBindViewBinding(binding: T, position: Int)

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniHolder<T> {
        // Set before inflating because subclasses read parent inside onInflateViewBinding. It
        // holds only the most recent parent.
        this.parent = parent
        this.context = parent.context
        val binding = onInflateViewBinding(LayoutInflater.from(context))
        return UniHolder(binding)
    }

    final override fun onBindViewHolder(holder: UniHolder<T>, position: Int) {
        onBindViewBinding(holder.binding, position)
    }
}
