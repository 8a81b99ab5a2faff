/*
 * Shows the notifications screen: BaseFragment gets the binding and NotificationsViewModel from
 * requestBind and requestViewModelClass, and onCreateView sets the toolbar title.
 */
package com.bratedex.titanup.ui.fragments.notifications

import android.view.LayoutInflater
import android.view.View
import com.bratedex.titanup.R
import com.bratedex.titanup.databinding.FragmentNotificationsBinding
import com.bratedex.titanup.ui.fragments.base.BaseFragment

class NotificationsFragment : BaseFragment<FragmentNotificationsBinding, NotificationsViewModel>() {

    //region Override Methods.
    override fun onCreateView(rootView: View) {

        setupViews()
        setupObservers()
    }

    override fun requestBind(inflater: LayoutInflater) = FragmentNotificationsBinding.inflate(inflater)

    override fun requestViewModelClass() = NotificationsViewModel::class.java

    //endregion

    //region Views Initialization.
    private fun setupViews() {
        toolbar.tvTitle.text = getString(R.string.notifications)
    }

    /**
     * No LiveData is observed yet, and NotificationsViewModel declares no members of its own.
     */
    private fun setupObservers() {

    }
    //endregion

}
