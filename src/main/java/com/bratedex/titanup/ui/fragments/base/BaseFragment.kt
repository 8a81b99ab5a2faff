/*
 * Gives each screen a shared frame: onCreateView inflates a base layout with a toolbar, puts the
 * subclass binding inside its container, creates the view model and then calls the subclass hook.
 * It also passes results between navigation destinations: navigate stores a OneTimeLiveData in the
 * activity-scoped MainViewModel's responseHub under the caller's back stack entry id, and the
 * destination's postResponse finds it through its previous entry, posts to it and removes it.
 */
package com.bratedex.titanup.ui.fragments.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.bratedex.titanup.databinding.FragmentBaseBinding
import com.bratedex.titanup.databinding.ViewToolbarBinding
import com.bratedex.titanup.extensions.endLoader
import com.bratedex.titanup.extensions.getStatusBarHeight
import com.bratedex.titanup.extensions.startLoader
import com.bratedex.titanup.ui.activities.main.MainViewModel
import com.bratedex.titanup.utilities.OneTimeLiveData

abstract class BaseFragment<S: ViewBinding, T: ViewModel> : Fragment() {

    lateinit var binding: S
    lateinit var viewModel: T
    lateinit var toolbar: ViewToolbarBinding
    lateinit var parentActivity: FragmentActivity
    @JvmName("bindingOf") fun getBinding() = binding
    @JvmName("viewModelOf") fun getViewModel() = viewModel
    @JvmName("toolbarOf") fun getToolbar() = toolbar

    abstract fun onCreateView(rootView: View)

    abstract fun requestBind(inflater: LayoutInflater): S

    abstract fun requestViewModelClass(): Class<T>

    open fun onBindViewModel(classObject: Class<T>): T {
        return ViewModelProvider(this)[requestViewModelClass()]
    }

    open fun goBack() {
        findNavController().navigateUp()
    }

    /**
     * Scoped to the host activity, so responseHub outlives each fragment that reads or writes it.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The local binding is the outer frame, while this.binding is the subclass content; both
     * this.binding and viewModel are set before onCreateView(rootView) runs, so subclasses can use
     * them there.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBaseBinding.inflate(inflater)
        parentActivity = activity ?: FragmentActivity()

        //Toolbar
        this.toolbar = binding.mainToolbar
        toolbar.ivBack.setOnClickListener { goBack() }
        // Pads the toolbar by the status bar height so it sits below it, only on API 35 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            toolbar.root.apply {
                updatePadding(
                    top = parentActivity.getStatusBarHeight(),
                )
            }
        }

        //Content
        this.binding = requestBind(layoutInflater)
        this.viewModel = onBindViewModel(requestViewModelClass())
        binding.viewContainer.addView(this.binding.root)

        //Root
        onCreateView(this.binding.root)
        return binding.root
    }

    fun startLoader() = parentActivity.startLoader()
    fun endLoader() = parentActivity.endLoader()

    fun loadFragment(fragment: Fragment, viewId: Int) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(viewId, fragment)
        transaction.commit()
    }

    fun navigate(navDirection: NavDirections) {
        navigate<String>(navDirection, null)
    }

    fun<Q> navigate(navDirection: NavDirections, liveData: OneTimeLiveData<Q>?) {
        // Example: from entry "a", navigate(dir, live) sets responseHub["a"] = live before
        // leaving; a null liveData stores nothing.
        val entryId = getEntryId(true)
        liveData?.let { mainViewModel.responseHub[entryId] = it }
        findNavController().navigate(navDirection)
    }

    fun<Q> postResponse(response: Q) {
        // In the destination the previous entry is the caller, so this id matches the one navigate
        // stored. If nothing was stored, casting null throws and the catch makes the call do
        // nothing.
        val entryId = getEntryId(false)
        try {
            mainViewModel.responseHub[entryId].let {
                (it as OneTimeLiveData<Q>).postValue(response)
                mainViewModel.responseHub.remove(entryId)
            }
        }catch (_: Exception){}
    }

    private fun getEntryId(currentEntry: Boolean): String {
        val controller = findNavController()
        // Falls back to an empty id when there is no such entry.
        return (if(currentEntry) controller.currentBackStackEntry else controller.previousBackStackEntry)?.id ?: ""
    }



}
