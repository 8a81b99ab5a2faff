package com.bratedex.titanup.ui.views

import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.bratedex.titanup.databinding.GoogleSnippetBinding

/**
 * Serves as the map's info window adapter by returning itself from getInfoContents, so one view
 * instance is reused for every marker and its text is overwritten on each call.
 */
class GoogleSnippetView(context: FragmentActivity) : FrameLayout(context), GoogleMap.InfoWindowAdapter {

    val binding = GoogleSnippetBinding.inflate(context.layoutInflater)

    init {

        // Initialize this FrameLayout view
        this.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        // Add the inflated binding root to the layout
        this.addView(binding.root)
    }

    // This defines the contents within the info window based on the marker
    override fun getInfoContents(marker: Marker): View {
        // Set the title and snippet strings
        binding.tvTitle.text = marker.title
        binding.tvSnippet.text = marker.snippet

        // Return the customized view
        return this
    }

    // This changes the frame of the info window; returning null uses the default frame.
    override fun getInfoWindow(marker: Marker): View? {
        // Returning null here makes the map call getInfoContents and wrap that view in its default
        // frame.
        return null
    }

}
