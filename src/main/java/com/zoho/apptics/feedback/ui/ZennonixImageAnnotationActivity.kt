/*
 * Lets the user mark up an image given by the intent's data URI and saves the result as a PNG in
 * the app cache directory. onCreate inflates the layout, loads the image into an
 * AppticsImageAnnotation view, and watches that view model's draw style to tint the tool icons,
 * while the tool click handlers pass the tapped view back to that view model. Turning on smart
 * mask runs ML Kit text recognition and then face detection on the view model's bitmap. Both add
 * rectangle paths to the two activity-level lists, which are then handed to the view model. The OK
 * menu action writes the bitmap off the main thread, then either opens ZennonixFeedbackActivity or
 * returns the file as this activity's result.
 */
package com.zoho.apptics.feedback.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import theme.DynamicThemeHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.device.DeviceOrientations
import com.zoho.apptics.feedback.R
import com.zoho.apptics.feedback.annotation.AppticsImageAnnotation

import java.io.File
import java.io.FileOutputStream

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class ZennonixImageAnnotationActivity : AppCompatActivity() {

    private lateinit var toolbarTitle: TextView
    private lateinit var toolbarBackAction: ImageView
    private lateinit var linearLayout: LinearLayout
    private lateinit var scribblingView: AppticsImageAnnotation
    private lateinit var smartMask: ImageView
    private lateinit var rectangle: ImageView
    private lateinit var arrow: ImageView
    private lateinit var blur: ImageView
    private lateinit var scribble: ImageView
    private lateinit var clear: ImageView
    private lateinit var radioLayout: LinearLayout
    private lateinit var toolbar: Toolbar
    private var isMaskProcessed = false
    /**
     * Rectangles found while ZennonixModule reported a landscape orientation. Both detectors
     * append here, and the list is cleared each time smart mask is turned on.
     */
    val pathListForSmartMaskLandscape = arrayListOf<Path>()
    /**
     * Portrait counterpart of the landscape list; it is filled, cleared and passed on in the same
     * way.
     */
    val pathListForSmartMaskPortrait = arrayListOf<Path>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A themeRes of 0 means no theme was given, so the activity keeps its declared theme. The
        // theme must be set before super.onCreate so that views inflate with it.
        if(ZennonixModule.themeRes != 0){
            setTheme(ZennonixModule.themeRes)
            if(ZennonixModule.dynamicTheming){
                DynamicThemeHelper.applyToActivity(this)
            }
        }
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the screen content out of screenshots, screen recordings and
        // non-secure displays while the image is being edited.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(R.layout.activity_zennonix_image_annotation)
        linearLayout = findViewById(R.id.linearLayout)
        scribblingView = findViewById(R.id.scribblingView)
        smartMask = findViewById(R.id.smartMask)
        rectangle = findViewById(R.id.rectangle)
        arrow = findViewById(R.id.arrow)
        blur = findViewById(R.id.blur)
        scribble = findViewById(R.id.scribble)
        clear = findViewById(R.id.clear)
        radioLayout = findViewById(R.id.radioLayout)
        toolbar = findViewById(R.id.toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        toolbarBackAction = findViewById(R.id.toolbar_back_action)
        toolbarBackAction.setOnClickListener {
            finish()
        }
        setSupportActionBar(toolbar)
        // The built-in action bar title is hidden, and the layout's own toolbar_title view is left
        // to show any title.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // Without a data URI there is nothing to edit, so the run branch at the end finishes the
        // activity at once.
        intent.data?.let {
            scribblingView.setImageUri(it)
            // If the view cannot build a bitmap from the URI, the activity closes rather than
            // showing an empty canvas.
            scribblingView.setBitmapFromUriError {
                finish()
            }
            // Highlights the tool whose tag matches the selected draw style
            (scribblingView.viewModel.drawStyle).observe(this) {
                // Every child of radioLayout is cast to ImageView and its tag parsed as an Int, so
                // each one needs a numeric tag. With drawStyle 2, the child tagged 2 gets the
                // selected colour and the rest get the default. A null style leaves all of them in
                // the default colour.
                for (child in radioLayout.children) {
                    val imageView = child as ImageView
                    val typedValue = TypedValue()
                    val tag = imageView.tag.toString().toInt()
                    if (it == null || tag != it) {
                        imageView.context.theme.resolveAttribute(R.attr.feedbackBottomBarIconColor, typedValue, true)
                    } else {
                        imageView.context.theme.resolveAttribute(R.attr.feedbackBottomBarIconSelectedStateColor, typedValue, true)
                    }
                    imageView.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)
                }
            }
        } ?: run { finish() }
        // The smart mask button is made visible only if at least one ML Kit detector can be loaded
        // at runtime. The mask starts switched off.
        if (isTxtDetectionAvailable() || isFaceDetectionAvailable()) {
            smartMask.visibility = View.VISIBLE
            scribblingView.enableSmartMask(false)
            smartMask.setColorFilter(if (scribblingView.viewModel.isSmartMaskEnabled) getIconColor(true) else getIconColor(false), PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Wraps ML Kit's callback-based Task in a suspend call: the coroutine resumes only inside
     * onComplete, so the caller sees the lists already filled. Task listeners added without an
     * executor run on the main thread, which is also where the lists are touched.
     */
    private suspend fun detectFaceBounds(){
        withContext(Dispatchers.Main){
            suspendCancellableCoroutine<Unit> { continuation ->
                scribblingView.viewModel.image?.let {
                    // A rotation of 0 treats the bitmap as upright, so the boxes come back in the
                    // bitmap's own pixel coordinates.
                    val image = InputImage.fromBitmap(it, 0)
                    val detector = FaceDetection.getClient()
                    detector
                        .process(image)
                        .addOnCompleteListener(object : OnCompleteListener<List<Face>> {
                            override fun onComplete(task: Task<List<Face>>) {
                                // On failure no paths are added, but the detector is still closed
                                // and the coroutine still resumed, so smart mask setup goes on
                                // with whatever text detection found.
                                if (task.isSuccessful) {
                                    val faceBounds = task.result
                                    faceBounds?.let {
                                        val pathList = arrayListOf<Path>()
                                        for (face in faceBounds) {
                                            val path = Path()
                                            // Each face box becomes one closed rectangle. For
                                            // example, a box of left 10, top 20, right 110 and
                                            // bottom 140 gives a 100 by 120 rectangle at that
                                            // spot.
                                            path.addRect(
                                                face.boundingBox.left.toFloat(),
                                                face.boundingBox.top.toFloat(),
                                                face.boundingBox.right.toFloat(),
                                                face.boundingBox.bottom.toFloat(),
                                                Path.Direction.CCW
                                            )
                                            pathList.add(path)
                                        }
                                        // Rectangles go into the list for the orientation
                                        // ZennonixModule reports at detection time. The view model
                                        // receives both lists and can draw the one that fits.
                                        if(ZennonixModule.getOrientation() == DeviceOrientations.PORTRAIT){
                                            pathListForSmartMaskPortrait.addAll(pathList)
                                        }else{
                                            pathListForSmartMaskLandscape.addAll(pathList)
                                        }
                                    }
                                }
                                // The detector is created for each call, so it is closed here
                                // after its single result has been read.
                                detector.close()
                                continuation.resume(Unit)
                            }
                        })
                } ?: continuation.resume(Unit)
            }
        }
    }

    /**
     * Same suspend bridge as face detection, but it adds one rectangle for each recognised text
     * block, so every line and word in that block falls inside a single box.
     */
    private suspend fun detectTextBounds(){
        withContext(Dispatchers.Main){
            suspendCancellableCoroutine<Unit> { continuation ->
                scribblingView.viewModel.image?.let {
                    val image = InputImage.fromBitmap(it, 0)
                    val recognizer = TextRecognition.getClient()
                    recognizer
                        .process(image)
                        .addOnCompleteListener(object : OnCompleteListener<Text> {
                            override fun onComplete(task: Task<Text>) {
                                if (task.isSuccessful) {
                                    val textBlock = task.result
                                    textBlock?.let {
                                        val pathList = arrayListOf<Path>()
                                        for (block in textBlock.textBlocks) {
                                            val path = Path()
                                            path.addRect(
                                                block.boundingBox!!.left.toFloat(),
                                                block.boundingBox!!.top.toFloat(),
                                                block.boundingBox!!.right.toFloat(),
                                                block.boundingBox!!.bottom.toFloat(),
                                                Path.Direction.CCW
                                            )
                                            pathList.add(path)
                                        }
                                        // Uses the same orientation rule as face detection. Both
                                        // detectors write to the same two lists, so their
                                        // rectangles are mixed together.
                                        if(ZennonixModule.getOrientation() == DeviceOrientations.PORTRAIT){
                                            pathListForSmartMaskPortrait.addAll(pathList)
                                        }else{
                                            pathListForSmartMaskLandscape.addAll(pathList)
                                        }
                                    }
                                }
                                recognizer.close()
                                continuation.resume(Unit)
                            }
                        })
                } ?: continuation.resume(Unit)
            }
        }
    }

    /**
     * Returns the raw data of the resolved theme attribute. It is used as a colour int for the
     * smart mask icon in onCreate and after each toggle.
     */
    private fun getIconColor(isSelected : Boolean): Int {
        val typedValue = TypedValue()
        if(isSelected){
            theme.resolveAttribute(R.attr.feedbackBottomBarIconSelectedStateColor, typedValue, true)
        }else{
            theme.resolveAttribute(R.attr.feedbackBottomBarIconColor, typedValue, true)
        }
        return typedValue.data
    }

    /**
     * Checks for the optional face-detection library by loading its classes by name. If they are
     * not on the classpath, Class.forName throws, the error is logged and false is returned. It
     * runs again on every smart mask enable.
     */
    private fun isFaceDetectionAvailable(): Boolean{
        return try {
            Class.forName("com.google.mlkit.vision.face.FaceDetection")
            Class.forName("com.google.mlkit.vision.face.FaceDetector")
            true
        }catch (e: Exception){
            DebugLogger.error("ZennonixFeedback:\n ${e.stackTraceToString()}")
            false
        }
    }

    /**
     * Same runtime check for the text-recognition classes. It gates the smart mask button and
     * whether detectTextBounds runs.
     */
    private fun isTxtDetectionAvailable(): Boolean {
        return try {
            Class.forName("com.google.mlkit.vision.text.TextRecognition")
            Class.forName("com.google.mlkit.vision.text.TextRecognizer")
            true
        }catch (e : Exception){
            DebugLogger.error("ZennonixFeedback:\n ${e.stackTraceToString()}")
            false
        }
    }

    /**
     * When ZennonixModule sets a locale, it overrides the configuration the activity's resources
     * are built with. Otherwise the incoming configuration is kept.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        ZennonixModule.locale?.let {
            overrideConfiguration.locale = it
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * The base context is wrapped so that resources resolve with the locale ZennonixModule chooses.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    /**
     * The view model reads the draw style from the tapped view. The drawStyle observer set up in
     * onCreate then retints the tool row.
     */
    fun onArrowClicked(view: View) {
        scribblingView.viewModel.setDrawStyleValue(view)
    }

    /**
     * Leaving through back or the toolbar home button always reports RESULT_OK.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    fun onBlurClicked(view: View) {
        scribblingView.viewModel.setDrawStyleValue(view)
    }

    /**
     * Only the drawn paths are cleared. The current draw style and the smart mask state stay as
     * they are.
     */
    fun onClearClicked(view: View) {
        scribblingView.clearPaths()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The OK icon is tinted from the core zennonixToolbarIconColor attribute. The safe calls
        // skip tinting if the menu has no ok item or the item has no icon.
        menuInflater.inflate(R.menu.zennonix_image_annotation_menu, menu)
        val typedValue = TypedValue()
        this.theme.resolveAttribute(com.zoho.apptics.core.R.attr.zennonixToolbarIconColor, typedValue, true)
        val okItem = menu.findItem(R.id.ok)
        okItem?.icon?.setColorFilter(
            PorterDuffColorFilter(
                typedValue.data,
                PorterDuff.Mode.SRC_ATOP
            )
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.ok -> {
                // The Material progress dialog is tried first. If any exception is thrown while
                // inflating or building it, the error is logged and an AppCompat dialog with a
                // plain ProgressBar is used instead.
                val progressDialog = try {
                    val view = layoutInflater.inflate(R.layout.progress_loader, null)
                    val pd = view.findViewById<CircularProgressIndicator>(R.id.loader)
                    val color = TypedValue()
                    theme.resolveAttribute(R.attr.feedbackProgressTrackColor, color, true)
                    pd.setTrackColor(color.data)
                    MaterialAlertDialogBuilder(this)
                        .setView(view)
                        .setCancelable(false)
                        .create()
                }catch (e: java.lang.Exception){
                    DebugLogger.error("ZennonixFeedback:\n ${e.stackTraceToString()}")
                    val view = layoutInflater.inflate(R.layout.appcompat_progress_loader, null)
                    val pd = view.findViewById<ProgressBar>(R.id.loader)
                    val color = TypedValue()
                    theme.resolveAttribute(R.attr.feedbackProgressTrackColor, color, true)
                    pd.indeterminateTintList = ColorStateList.valueOf(color.data)
                    AlertDialog.Builder(this)
                        .setView(view)
                        .setCancelable(false)
                        .create()
                }
                // The dialog is not cancelable, so it stays up until the save below finishes and
                // dismisses it.
                progressDialog.show()
                lifecycleScope.let {
                    // The bitmap is compressed and written on the IO dispatcher to keep the main
                    // thread free.
                    it.launch(Dispatchers.IO) {
                        // The fileName extra is required, and the !! throws if it is missing. The
                        // PNG is written to cacheDir under that name and replaces any file already
                        // there.
                        val filename = intent.getStringExtra("fileName")!!
                        val outputFile = File(cacheDir, "${filename}")
                        val stream = FileOutputStream(outputFile)
                        // PNG is lossless, so the quality value of 100 is ignored and the saved
                        // image matches the annotated bitmap exactly.
                        scribblingView.bitmapOfZAImageAnnotation.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            stream
                        )
                        stream.flush()
                        stream.close()
                        // Starting activities, setting the result and dismissing the dialog must
                        // happen on the main thread, so the code switches back here.
                        withContext(Dispatchers.Main) {
                            val intent = Intent(
                                this@ZennonixImageAnnotationActivity,
                                ZennonixFeedbackActivity::class.java
                            )
                            val uri = Uri.fromFile(outputFile)
                            intent.data = uri
                            intent.putExtra(
                                "attachmentPosition",
                                getIntent().getIntExtra("attachmentPosition", -1)
                            )
                            // The length is read after the stream has been flushed and closed, so
                            // it is the full size of the PNG on disk.
                            intent.putExtra("fileSize", outputFile.length())
                            // A position of -1, which is also the default when the extra is
                            // absent, starts ZennonixFeedbackActivity with the caller's metadata
                            // forwarded. Any other position, for example 2, is returned as the
                            // result intent carrying that position and the file URI.
                            if (getIntent().getIntExtra("attachmentPosition", -1) == -1) {
                                intent.putExtra("orientation", getIntent().getStringExtra("orientation"))
                                intent.putExtra("type", getIntent().getStringExtra("type"))
                                intent.putExtra("source", getIntent().getStringExtra("source"))
                                intent.putExtra("previousScreenName", getIntent().getStringExtra("previousScreenName"))
                                intent.putExtra("fileName", filename)
                                setResult(RESULT_OK)
                                startActivity(intent)
                            } else {
                                setResult(RESULT_OK, intent)
                            }
                            // The dialog is dismissed before finish(), because a dialog still
                            // showing when its activity finishes leaks its window.
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            finish()
                        }
                    }
                }
                true
            }
            // The toolbar home button goes through onBackPressed, so it also reports RESULT_OK.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun onRectangleClicked(view: View) {
        scribblingView.viewModel.setDrawStyleValue(view)
    }

    fun onScribbleClicked(view: View) {
        scribblingView.viewModel.setDrawStyleValue(view)
    }

    /**
     * Toggles the smart mask. The coroutine runs on Main, but the detectors suspend while ML Kit
     * works, so the UI stays responsive behind the progress dialog.
     */
    fun onSmartMaskClicked(view: View) {
        lifecycleScope.let {
            it.launch(Dispatchers.Main) {
                if(scribblingView.viewModel.isSmartMaskEnabled){
                    scribblingView.enableSmartMask(false)
                }else{
                    val progressDialog = try {
                        val view = layoutInflater.inflate(R.layout.progress_loader, null)
                        val pd = view.findViewById<CircularProgressIndicator>(R.id.loader)
                        val color = TypedValue()
                        theme.resolveAttribute(R.attr.feedbackProgressTrackColor, color, true)
                        pd.setTrackColor(color.data)
                        MaterialAlertDialogBuilder(this@ZennonixImageAnnotationActivity)
                            .setView(view)
                            .setCancelable(false)
                            .create()
                    }catch (e: java.lang.Exception){
                        DebugLogger.error("ZennonixFeedback:\n ${e.stackTraceToString()}")
                        val view = layoutInflater.inflate(R.layout.appcompat_progress_loader, null)
                        val pd = view.findViewById<ProgressBar>(R.id.loader)
                        val color = TypedValue()
                        theme.resolveAttribute(R.attr.feedbackProgressTrackColor, color, true)
                        pd.indeterminateTintList = ColorStateList.valueOf(color.data)
                        AlertDialog.Builder(this@ZennonixImageAnnotationActivity)
                            .setView(view)
                            .setCancelable(false)
                            .create()
                    }
                    progressDialog.show()
                    // Both lists are cleared first, so turning the mask off and on again does not
                    // stack rectangles from earlier runs.
                    pathListForSmartMaskLandscape.clear()
                    pathListForSmartMaskPortrait.clear()
                    // Text detection and face detection run one after the other, and each waits
                    // for its own callback. With 3 text blocks and 2 faces found in portrait, the
                    // portrait list ends with 5 paths and the landscape list stays empty.
                    if(isTxtDetectionAvailable()){
                        detectTextBounds()
                    }
                    if(isFaceDetectionAvailable()){
                        detectFaceBounds()
                    }
                    // Both lists are passed on, including one that may be empty, so the view model
                    // has rectangles for whichever orientation detection ran in.
                    scribblingView.viewModel.addAllSmartMaskPath(pathListForSmartMaskPortrait, pathListForSmartMaskLandscape)
                    scribblingView.enableSmartMask(true)
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                }
                // Runs after either branch, so the icon tint always follows the view model's new
                // flag. invalidate then redraws the view with or without the mask.
                smartMask.setColorFilter(if (scribblingView.viewModel.isSmartMaskEnabled) getIconColor(true) else getIconColor(false), PorterDuff.Mode.SRC_ATOP)
                scribblingView.invalidate()
            }
        }
    }
}
