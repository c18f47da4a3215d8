/*
 * Shows a read-only preview of a slide document and offers to open it in the full app. The
 * fragment shares the activity's DocumentLoadViewModel and collects its state while started.
 * Loading asks the view model to load the resource named in the activity intent, Empty shows the
 * loader, Error shows one of three error panels, and Success fills a RecyclerView with scaled
 * slides. Between onStart and onStop it also listens to the renderer's thumbnail stream and passes
 * each bitmap to the slide adapter. The floating edit button opens the document URL in the
 * installed app or, if that is absent, the app's store page.
 */
package com.zoho.graphikos.slideshow.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Pair
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonParser
import com.zoho.common.PageSetupProtos
import com.zoho.show.datahandler.DocumentDataProtos
import config.UrlConfig
import helper.FilePreviewHelper
import app.document.DocumentLoadViewModel
import app.resources.drawables.BitmapHolder
import app.resources.drawables.DocumentResult
import app.resources.drawables.ErrorType
import app.resources.drawables.SlideListAdapter
import app.resources.drawables.ViewState
import auth.AuthenticationHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import session.SessionManager
import slides.SlideRenderer2
import slideshow.R

class PreviewFragment : Fragment(R.layout.fragment_preview_layout){
    /**
     * Records the last value handled by collectState; it starts as Loading, matching the state a
     * new load begins in.
     */
    private var state: DocumentResult = DocumentResult.Loading
    /**
     * Holds the thumbnail subscription; it is replaced in onStop because a disposed
     * CompositeDisposable cannot be reused.
     */
    private var disposables = CompositeDisposable()


    lateinit var viewModel: DocumentLoadViewModel

    lateinit var documentRendererApi: SlideRenderer2

    lateinit var authenticationHelper: AuthenticationHelper

    /**
     * Package name used both for the installed-app check and for the store link, so both always
     * refer to the same app.
     */
    private val appPackage = if (FilePreviewHelper.isNicBuild()) "in.nic.show.app" else "com.zoho.show.app"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so this finds the instance ShowPreviewActivity already created
        // with its factory rather than building a new one.
        viewModel = ViewModelProvider(requireActivity()).get(DocumentLoadViewModel::class.java)
        // Fills the lateinit renderer and authentication fields; it must run here, before
        // onViewCreated and onStart read them.
        SessionManager.injector().inject(this)
    }


    private fun openShow() {
    val publishedDoc = requireActivity().intent.getBooleanExtra("isPublished", false)
    val resourceId = requireActivity().intent.getStringExtra("ResourceId")
    // The intent must carry authId; a missing extra throws here.
    val authId = requireActivity().intent.getStringExtra("authId")!!
    // A published document uses "/show/publish/<id>"; otherwise "/show/open/<id>", with
    // "?authId=<authId>" appended only when authId is non-empty.
    val url = if(publishedDoc){
    StringBuilder().append(UrlConfig.baseUrl).append("/show/publish/").append(resourceId)
            .toString()
    } else if(authId.length>0){
        StringBuilder().append(UrlConfig.baseUrl).append("/show/open/").append(resourceId).append("?authId=").append(authId)
            .toString()
    } else {
    StringBuilder().append(UrlConfig.baseUrl).append("/show/open/").append(resourceId)
            .toString()
    }
            // When the app is installed, the URL is sent as a plain ACTION_VIEW intent for the
            // system to resolve; otherwise the user is taken to the app's store page.
            if (isAppInstalled()) {
                val launchAppIntent = Intent(Intent.ACTION_VIEW)
                launchAppIntent.data = Uri.parse(url)
                startActivity(launchAppIntent)
            } else {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")
                    )
                )
        }
    }
    private fun showError(state: DocumentResult.Error) {
            // Every case below hides the loader and leaves exactly one of the three error panels
            // visible.
            requireView().findViewById<LinearLayout>(R.id.loader).visibility = View.GONE
            when (state.errorType) {
                    // Generic, offline, timeout and unknown failures all share the default error
                    // panel.
                    ErrorType.Generic, ErrorType.Offline, ErrorType.Timeout, ErrorType.Unknown -> {
                        requireView().findViewById<View>(R.id.Permission_denied).visibility = View.GONE
                        requireView().findViewById<View>(R.id.Deleted_Document).visibility = View.GONE
                        requireView().findViewById<View>(R.id.Default_Error).visibility = View.VISIBLE
                 }

                    ErrorType.Corrupt -> {
                        requireView().findViewById<View>(R.id.Permission_denied).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.Deleted_Document).visibility = View.GONE
                        requireView().findViewById<View>(R.id.Default_Error).visibility = View.GONE

                }

                    ErrorType.Denied -> {
                        requireView().findViewById<View>(R.id.Permission_denied).visibility = View.GONE
                        requireView().findViewById<View>(R.id.Deleted_Document).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.Default_Error).visibility = View.GONE

                }


            }
        }
    /**
     * Shows only the loader and hides all three error panels.
     */
    private fun showLoading() {
        requireView().findViewById<LinearLayout>(R.id.loader).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.Permission_denied).visibility = View.GONE
        requireView().findViewById<View>(R.id.Deleted_Document).visibility = View.GONE
        requireView().findViewById<View>(R.id.Default_Error).visibility = View.GONE

    }

    /**
     * Returns the factor that fits the slide inside the screen minus a 20 px margin on each side.
     * Portrait example: a 960×540 slide (ratio about 1.78) on a 1080×2340 display gives width 1040
     * and height 2300; 1.78×2300 is more than 1040, so the scale is 1040/960, about 1.08.
     */
    private fun computeScale(pageSetup: PageSetupProtos.PageSetup): Float {
        return with(pageSetup) {
            val slideWidth = size.width
            val slideHeight = size.height

            val aspectRatio = slideWidth / slideHeight

            val displayMetrics = DisplayMetrics()
            // Real metrics include system-bar areas, which is why landscape subtracts the action
            // bar and status bar heights below.
            requireActivity().windowManager.defaultDisplay.getRealMetrics(displayMetrics)

            val tv = TypedValue()
            val actionBarHeight =
                if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
                )
                    TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
                else 0

            var statusBarHeight = 0
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the platform has no such resource, so the status bar
            // height then stays 0.
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }


            val leftMargin = 20
            val rightMargin = 20
            val topMargin = 20
            val bottomMargin = 20

            val height = displayMetrics.heightPixels - topMargin - bottomMargin

            val width = displayMetrics.widthPixels - (leftMargin + rightMargin)

            val scale = if (resources.configuration.orientation
                == Configuration.ORIENTATION_PORTRAIT
            ) {
                if (aspectRatio * height > width) width / slideWidth else height.times(
                    aspectRatio
                ) / slideWidth
            } else {
                // landscape: the height available for drawing excludes the action bar and status bar
                if (aspectRatio * width > height - (actionBarHeight + statusBarHeight))
                    (height - (actionBarHeight + statusBarHeight)) / slideHeight else width
                    .times(aspectRatio) / slideHeight
            }

            scale

        }
    }

    private fun isAppInstalled(): Boolean {
        return try {
            requireContext().packageManager.getPackageInfo(appPackage, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun showDocument(documentData: DocumentDataProtos.DocumentData) {
        requireView().findViewById<LinearLayout>(R.id.loader).visibility = View.GONE
        requireView().findViewById<View>(R.id.Permission_denied).visibility = View.GONE
        requireView().findViewById<View>(R.id.Deleted_Document).visibility = View.GONE
        requireView().findViewById<View>(R.id.Default_Error).visibility = View.GONE

        //Title
        val docInfo = JsonParser.parseString(documentData.docInfo).asJsonObject
        // docInfo must be a JSON object that contains a DOCUMENT_NAME string.
        val title =  docInfo.get("DOCUMENT_NAME").asString
        (activity as ShowPreviewActivity).supportActionBar?.title=title


        // Slides
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
        // Slides scroll vertically in portrait and horizontally in any other orientation.
        if(resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT){
            orientation = LinearLayoutManager.HORIZONTAL
        } else{
            orientation = LinearLayoutManager.VERTICAL
        }
        }


        val slideSetUp = documentData.doc.slideSetup
        // Both dimensions are multiplied by the same scale, so the slide keeps its aspect ratio.
        val maxSlideSize =
            Pair(
                slideSetUp.size.width * computeScale(slideSetUp),
                slideSetUp.size.height * computeScale(slideSetUp)
            )

        // The adapter gets the view model's scope, so its work runs in the view model's lifetime
        // rather than the fragment view's.
        recyclerView.adapter = SlideListAdapter(maxSlideSize, documentRendererApi, documentData, viewModel.viewModelScope)
    }

    private suspend fun collectState() {
        viewModel.state.collect { value ->
            if (value is DocumentResult.Error) {
                showError(value)
            } else if (value == DocumentResult.Loading) {
                val isPublished =
                    requireActivity().intent.getBooleanExtra("isPublished", false)
                // Published documents are loaded with ViewState.Rendering, and all others with
                // ViewState.Idle.
                val documentSource = if (isPublished) {
                    ViewState.Rendering
                } else {
                    ViewState.Idle
                }
                // The intent must carry ResourceId; a missing extra throws here.
                val resourceId = requireActivity().intent.getStringExtra("ResourceId")!!
                viewModel.loadDocument(resourceId, documentSource)

            } else if (value == DocumentResult.Empty) {
                showLoading()
            } else if (value is DocumentResult.Success) {
                showDocument(value.documentData)
            }
            state = value
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection pauses when the fragment drops below started and resumes on restart, so the
        // UI is only changed while visible.
        lifecycleScope.launchWhenStarted { collectState() }
        view.findViewById<FloatingActionButton>(R.id.edit_icon).setOnClickListener { openShow() }
        // The edit button is hidden only in the NIC build when the app is not installed.
        view.findViewById<FloatingActionButton>(R.id.edit_icon).visibility = if (isAppInstalled() || !FilePreviewHelper.isNicBuild()) View.VISIBLE else View.GONE
        setHasOptionsMenu(true)
        (activity as ShowPreviewActivity).supportActionBar?.title=""
        (activity as ShowPreviewActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as ShowPreviewActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24_sp)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the whole preview activity.
        if(item.itemId == android.R.id.home){
            requireActivity().finish()
        }
        return super.onOptionsItemSelected(item)

    }
    override fun onStart() {
        super.onStart()

        disposables.add(
            documentRendererApi.thumbnailStream().observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val drawable = BitmapHolder(it.first)
                    val adapter =
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as SlideListAdapter
                    adapter.notifySlideChanged(
                        it.second.slide!!.data.id,
                        drawable
                    )
                }
        )
    }

    override fun onStop() {
        super.onStop()
        disposables.dispose()
        // A fresh container lets the next onStart add its subscription, since a disposed one would
        // dispose it at once.
        disposables = CompositeDisposable()
    }

}
