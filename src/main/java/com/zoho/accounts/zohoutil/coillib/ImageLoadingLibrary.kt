/*
 * Loads remote images through Coil and runs a camera or gallery pick-then-crop flow, reporting
 * results through PhotoFetchCallback. Each public getImage overload calls a matching private
 * getImageRequestBuilder overload. That overload starts from a base request (URL, cache policies
 * from ImageUtilConfig, cache keys, listener and target) and adds size, crossfade, transformations
 * or headers; load then enqueues the request. The photo flow spans several calls: takePhoto or
 * chooseFromGallery start an activity, and the host forwards permission and activity results to
 * handleRequestPermissionResult and handleActivityResult. The imageUri field carries the captured
 * or picked image between those calls, and the cropped bitmap is read back from ImageUtilConfig.
 */
package com.zoho.accounts.zohoutil.coillib

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import coil.Coil
import coil.ImageLoader
import coil.memory.MemoryCache
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.target.Target
import coil.transform.Transformation

import com.zoho.accounts.zohoaccounts.ProfileCropActivity
import com.zoho.accounts.zohoutil.ImageUtilConfig

import java.io.ByteArrayOutputStream
import java.util.HashMap

class ImageLoadingLibrary {
    /**
     * Holds the image between steps of the photo flow. takePhotoFromCamera sets it to the
     * MediaStore row the camera writes into, and the gallery branch of handleActivityResult sets
     * it to the picked URI. The same instance must receive the later handleActivityResult call, or
     * the 8001 branch crops with a null URI.
     */
    private var imageUri: Uri? = null

    /**
     * Success arrives as a Bitmap taken from Coil's target or from ImageUtilConfig. Each failure
     * arrives as an ImageErrorCodes value whose trace was set just before the call.
     */
    interface PhotoFetchCallback {
        /*This will be called when a ImageLoadingLibrary operation is completed*/
        fun photoFetchComplete(bitmap: Bitmap)

        /*This will be called when an error occurred, error-return actual error*/
        fun photoFetchFailed(error: ImageErrorCodes)

        /*This will be called when the request was sent to ImageLoading library*/
        fun photoFetchInitiated(photo: Drawable)
    }



    /**
     * Adds a fixed decode size on top of the base request, so Coil scales the image to fit width
     * by height.
     */
    private fun getImageRequestBuilder(context: Context,img: ImageData,width:Int,height:Int,photoFetchCallback: PhotoFetchCallback): ImageRequest.Builder
    {
        val requestBuilder=getImageRequestBuilder(context,img,photoFetchCallback)
            .size(width,height)
        return requestBuilder
    }

    /**
     * Each call builds a new ImageLoader with crossfade off and installs it as Coil's global
     * loader before enqueueing. clearCache therefore acts on whichever loader was installed last.
     * Enqueueing is asynchronous, so results reach the callback later through the listener and
     * target set in the base builder.
     */
    private  fun load(context: Context,requestBuilder: ImageRequest.Builder)
    {
        val imageLoader = ImageLoader.Builder(context)
            .crossfade(false)
            .build()
         Coil.setImageLoader(imageLoader)
        imageLoader.enqueue(requestBuilder.build())
    }



    /**
     * Empties the memory and disk caches of Coil's current loader. A cache that the loader lacks
     * is skipped by the safe calls.
     */
    fun clearCache(context: Context)
    {
        val imageLoader=Coil.imageLoader(context)
        imageLoader.memoryCache?.clear()
        imageLoader.diskCache?.clear()
    }

    /**
     * Loads the image scaled to the given size, with all other settings taken from the base
     * request.
     */
    fun getImage(context: Context,img: ImageData,width:Int,height:Int,photoFetchCallback: PhotoFetchCallback)
    {
        load(context = context,requestBuilder = getImageRequestBuilder(context,img,width,height,photoFetchCallback))
    }


    /**
     * Turns on a crossfade of transDuration milliseconds for this request only, overriding the
     * loader-level crossfade(false) set in load.
     */
    private fun getImageRequestBuilder(context: Context,img: ImageData,transDuration:Int,photoFetchCallback: PhotoFetchCallback): ImageRequest.Builder
    {
        val requestBuilder=getImageRequestBuilder(context,img,photoFetchCallback)
            .crossfade(transDuration)
        return requestBuilder
    }

    /**
     * Inserts a titled, otherwise empty image row into external MediaStore and returns its content
     * URI for the camera to write into. The insert can return null, and performCrop then reports
     * PHOTO_URL_FAILED.
     */
    private fun getImageUri(context: Context): Uri? {
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.TITLE, "sso-profile-picture.jpg")
        contentValues.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera")
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,contentValues)
    }
    /**
     * Removes the disk entry and the memory entry stored under url. The base builder uses the
     * image URL as its disk cache key, so passing img.imageUrl targets requests built without a
     * cacheName.
     */
    fun clearCache(context: Context,url: String)
    {
        val imageLoader=Coil.imageLoader(context)
        imageLoader.diskCache?.remove(url)
        imageLoader.memoryCache?.remove(MemoryCache.Key(url))
    }

    /**
     * Same as the plain load, but the image fades in over duration milliseconds.
     */
    fun getImage(context: Context,img: ImageData,duration:Int,photoFetchCallback: PhotoFetchCallback)
    {

            load(context = context,requestBuilder = getImageRequestBuilder(context,img,duration,photoFetchCallback))

    }

    /**
     * Builds the base request that every other overload extends, except the cacheName variants.
     * The image URL is both the disk cache key and the placeholder memory key. Failures go through
     * the listener, which wraps the throwable in PHOTO_FETCH_FAILED. Successes go through the
     * target, which hands on the drawable's bitmap and expects a BitmapDrawable. The target's
     * onError is empty, so each failure produces exactly one failure callback.
     */
    private fun getImageRequestBuilder(context: Context,img: ImageData,photoFetchCallback: PhotoFetchCallback): ImageRequest.Builder
    {
       return ImageRequest.Builder(context)
            .data(img.imageUrl)
            .memoryCachePolicy(ImageUtilConfig.getInstance().memoryCachePolicy)
            .diskCachePolicy(ImageUtilConfig.getInstance().diskCachePolicy)
            .networkCachePolicy(ImageUtilConfig.getInstance().networkCachePolicy)
            .placeholderMemoryCacheKey(img.imageUrl)
            .diskCacheKey(img.imageUrl)
            .listener(
                object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) {
                        super.onCancel(request)
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        super.onError(request, result)
                        // The throwable from Coil is attached as trace so the caller can see the
                        // real cause behind the generic code.
                        val imageErrorCodes: ImageErrorCodes = ImageErrorCodes.PHOTO_FETCH_FAILED
                        imageErrorCodes.trace = result.throwable
                        photoFetchCallback.photoFetchFailed(imageErrorCodes)
                    }

                    override fun onStart(request: ImageRequest) {
                        super.onStart(request)
                    }

                    override fun onSuccess(
                        request: ImageRequest,
                        result: SuccessResult
                    ) {
                        super.onSuccess(request, result)
                    }
                }
            )
            .target(
                object : Target {
                    override fun onError(error: Drawable?) {}
                    override fun onStart(placeholder: Drawable?) {
                    }

                    // The cast assumes Coil decoded the image to a BitmapDrawable.
                    override fun onSuccess(result: Drawable) {
                        photoFetchCallback.photoFetchComplete((result as BitmapDrawable).bitmap)
                    }

                })
    }

    /**
     * Loads with the base request only: the URL, the configured cache policies and the URL as
     * cache key.
     */
    fun getImage(context: Context,img: ImageData,photoFetchCallback: PhotoFetchCallback)
    {

        load(context = context,requestBuilder = getImageRequestBuilder(context,img,photoFetchCallback))

    }




    /**
     * Identical to the base builder except that cacheName replaces the URL as the disk cache key
     * and placeholder key. Different keys can therefore cache separate copies of one URL, and
     * clearCache(context, cacheName) addresses them.
     */
    private fun getImageRequestBuilder(context: Context,img: ImageData,photoFetchCallback: PhotoFetchCallback,cacheName:String): ImageRequest.Builder
    {
        return ImageRequest.Builder(context)
            .data(img.imageUrl)
            .memoryCachePolicy(ImageUtilConfig.getInstance().memoryCachePolicy)
            .diskCachePolicy(ImageUtilConfig.getInstance().diskCachePolicy)
            .networkCachePolicy(ImageUtilConfig.getInstance().networkCachePolicy)
            .placeholderMemoryCacheKey(cacheName)
            .diskCacheKey(cacheName)
            .listener(
                object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) {
                        super.onCancel(request)
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        super.onError(request, result)
                        val imageErrorCodes: ImageErrorCodes = ImageErrorCodes.PHOTO_FETCH_FAILED
                        imageErrorCodes.trace = result.throwable
                        photoFetchCallback.photoFetchFailed(imageErrorCodes)
                    }

                    override fun onStart(request: ImageRequest) {
                        super.onStart(request)
                    }

                    override fun onSuccess(
                        request: ImageRequest,
                        result: SuccessResult
                    ) {
                        super.onSuccess(request, result)
                    }
                }
            )
            .target(
                object : Target {
                    override fun onError(error: Drawable?) {}
                    override fun onStart(placeholder: Drawable?) {
                    }

                    override fun onSuccess(result: Drawable) {
                        photoFetchCallback.photoFetchComplete((result as BitmapDrawable).bitmap)
                    }

                })
    }


    /**
     * Applies a single transformation to the decoded image before the target receives it.
     */
    private fun getImageRequestBuilder(context: Context, img: ImageData, trans: Transformation, photoFetchCallback: PhotoFetchCallback): ImageRequest.Builder
    {
        val requestBuilder=getImageRequestBuilder(context,img,photoFetchCallback)
            .transformations(trans)
        return requestBuilder
    }

    /**
     * Loads with one transformation, such as a crop or shape change applied by Coil.
     */
    fun getImage(context: Context,img: ImageData,trans: Transformation,photoFetchCallback: PhotoFetchCallback)
    {

            load(context = context,requestBuilder = getImageRequestBuilder(context,img,trans,photoFetchCallback))


    }



    /**
     * Coil applies trans first and then secondTrans to its output.
     */
    private fun getImageRequestBuilder(context: Context, img: ImageData, trans: Transformation, secondTrans: Transformation, photoFetchCallback: PhotoFetchCallback): ImageRequest.Builder
    {
        val requestBuilder=getImageRequestBuilder(context,img,photoFetchCallback)
            .transformations(trans,secondTrans)
        return requestBuilder
    }

    /**
     * Loads with two transformations, applied in the order they are passed.
     */
    fun getImage(context: Context,img: ImageData,trans:Transformation,trans1:Transformation,photoFetchCallback: PhotoFetchCallback)
    {

            load(context = context,requestBuilder = getImageRequestBuilder(context,img,trans,trans1,photoFetchCallback))

    }


    /**
     * Adds the request headers first, then the decode size.
     */
    private fun getImageRequestBuilder(context: Context, img: ImageData, header: HashMap<String, String>, width: Int, height: Int, photoFetchCallback: PhotoFetchCallback): ImageRequest.Builder
    {
        val requestBuilder=getImageRequestBuilder(context,img,header,photoFetchCallback)
            .size(width,height)
        return requestBuilder
    }

    /**
     * Loads with the given request headers and a fixed decode size.
     */
    fun getImage(context: Context,img: ImageData,header: HashMap<String, String>,width:Int,height:Int,
                 photoFetchCallback: PhotoFetchCallback)
    {

            load(context = context,requestBuilder = getImageRequestBuilder(context,img,header,width,height,photoFetchCallback))

    }

    /**
     * Adds the headers first, then a crossfade of transDuration milliseconds for this request.
     */
    private fun getImageRequestBuilder(context: Context, img: ImageData, header: HashMap<String, String>, transDuration: Int, photoFetchCallback: PhotoFetchCallback): ImageRequest.Builder
    {
        val requestBuilder=getImageRequestBuilder(context,img,header,photoFetchCallback)
            .crossfade(transDuration)
        return requestBuilder
    }

    /**
     * Loads with the given headers and a fade-in lasting duration milliseconds.
     */
    fun getImage(context: Context,img: ImageData,header: HashMap<String, String>,duration:Int,
                 photoFetchCallback: PhotoFetchCallback)
    {

            load(context = context,requestBuilder = getImageRequestBuilder(
                context,img,header,duration,photoFetchCallback))


    }


    /**
     * Adds the caller's headers on top of the base request, keyed by URL.
     */
    private fun getImageRequestBuilder(context: Context, img: ImageData, header: HashMap<String, String>, photoFetchCallback: PhotoFetchCallback): ImageRequest.Builder {
        val imageBuilder=getImageRequestBuilder(context,img,photoFetchCallback)
        return getImageRequestBuilder(header,imageBuilder)
    }

    /**
     * Loads with request headers only, keyed by URL.
     */
    fun getImage(context: Context,img: ImageData,header: HashMap<String, String>,photoFetchCallback: PhotoFetchCallback)
    {

            load(context = context,requestBuilder = getImageRequestBuilder(context, img, header, photoFetchCallback))


    }

    /**
     * Adds the headers first, then one transformation.
     */
    private fun getImageRequestBuilder(context: Context, img: ImageData, header: HashMap<String, String>, trans: Transformation, photoFetchCallback: PhotoFetchCallback): ImageRequest.Builder
    {
        val requestBuilder=getImageRequestBuilder(context,img,header,photoFetchCallback)
            .transformations(trans)
        return requestBuilder
    }

    /**
     * Loads with request headers and one transformation, keyed by URL.
     */
    fun getImage(context: Context,img: ImageData,header: HashMap<String, String>,trans:Transformation,photoFetchCallback: PhotoFetchCallback)
    {

            load(context = context,requestBuilder = getImageRequestBuilder(context,img,header,trans,photoFetchCallback))



    }


    /**
     * Same as the header builder above, but keyed by cacheName through the cacheName base builder.
     */
    private fun getImageRequestBuilder(context: Context, img: ImageData,header: HashMap<String, String>,photoFetchCallback: PhotoFetchCallback,cacheName: String): ImageRequest.Builder {
        val imageBuilder=getImageRequestBuilder(context,img,photoFetchCallback,cacheName)
        return getImageRequestBuilder(header,imageBuilder)
    }

    /**
     * Loads with headers and one transformation and stores the result under cacheName instead of
     * the URL.
     */
    fun getImage(context: Context,img: ImageData,header: HashMap<String, String>,trans: Transformation,photoFetchCallback: PhotoFetchCallback,cacheName:String)
    {

            load(context = context,requestBuilder = getImageRequestBuilder(context, img, header, trans, photoFetchCallback, cacheName))


    }

    /**
     * Adds the headers first, then one transformation, and keys the cache entries by cacheName.
     */
    private fun getImageRequestBuilder(context: Context, img: ImageData, header: HashMap<String, String>, trans: Transformation, photoFetchCallback: PhotoFetchCallback, cacheName: String): ImageRequest.Builder
    {
        val requestBuilder=getImageRequestBuilder(context,img,header,photoFetchCallback,cacheName)
            .transformations(trans)
        return requestBuilder
    }

    /**
     * Adds the headers first, then two transformations applied in order.
     */
    private fun getImageRequestBuilder(context: Context, img: ImageData, header: HashMap<String, String>, trans: Transformation, secondTrans: Transformation, photoFetchCallback: PhotoFetchCallback): ImageRequest.Builder {
        val requestBuilder=getImageRequestBuilder(context,img,header,photoFetchCallback)
            .transformations(trans,secondTrans)
        return requestBuilder
    }

    /**
     * Loads with request headers and two transformations, keyed by URL.
     */
    fun getImage(context: Context,img: ImageData,header: HashMap<String, String>,trans:Transformation,trans1:Transformation,photoFetchCallback: PhotoFetchCallback)
    {

            load(context = context,requestBuilder = getImageRequestBuilder(context,img,header,trans,trans1,photoFetchCallback))


    }

    /**
     * Copies every map entry onto the given builder with addHeader and returns that same builder.
     * An empty map leaves the request unchanged.
     */
    private fun getImageRequestBuilder(header: HashMap<String, String>, imageBuilder: ImageRequest.Builder): ImageRequest.Builder {

        for(entry: Map.Entry<String, String> in header)
        {
            imageBuilder.addHeader(entry.key,entry.value)
        }
        return imageBuilder
    }


    /**
     * Opens the system picker for external images. Its result returns through handleActivityResult
     * with code 8003. If the activity cannot be started, the exception is reported as
     * PHOTO_FETCH_FAILED instead of propagating.
     */
    private fun choosePhotoFromGallery(activity: Activity, photoFetchCallback: PhotoFetchCallback) {
        try{
            val galleryIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            // 8003: gallery pick request code
            activity.startActivityForResult(galleryIntent, 8003)
        } catch (e: Exception) {
            val imageErrorCodes: ImageErrorCodes = ImageErrorCodes.PHOTO_FETCH_FAILED
            imageErrorCodes.trace = e
            photoFetchCallback.photoFetchFailed(imageErrorCodes)
        }


    }

    /**
     * Returns the last captured or picked image URI. It is null until a camera start or gallery
     * result has set it.
     */
    fun getImageUri():Uri?
    {
        return imageUri
    }


    /**
     * Reads the bitmap kept in ImageUtilConfig once the crop activity has returned OK. If no
     * bitmap is there, the caller gets PHOTO_FETCH_FAILED with a trace named after that code.
     */
    private fun getCroppedImage(photoFetchCallback: PhotoFetchCallback) {

        val croppedBitmap: Bitmap? = ImageUtilConfig.getInstance().image
        if (croppedBitmap!=null) {
            photoFetchCallback.photoFetchComplete(croppedBitmap)
        } else {

           val imageErrorCodes: ImageErrorCodes = ImageErrorCodes.PHOTO_FETCH_FAILED
            imageErrorCodes.trace = Exception(imageErrorCodes.name)
            photoFetchCallback.photoFetchFailed(imageErrorCodes)
        }
    }

    /**
     * Starts ProfileCropActivity with the URI passed as a string extra. The context must be an
     * Activity because of the cast. requestCode tells handleActivityResult which crop came back; a
     * null URI is reported as PHOTO_URL_FAILED.
     */
    private fun performCrop(context: Context, imageUri: Uri?, requestCode: Int, photoFetchCallback: PhotoFetchCallback) {
        if (imageUri != null) {
            val cropIntent = Intent(context, ProfileCropActivity::class.java)
            cropIntent.putExtra("imageUrl", imageUri.toString())
            (context as Activity).startActivityForResult(cropIntent, requestCode)
        } else {
            val imageErrorCodes: ImageErrorCodes = ImageErrorCodes.PHOTO_URL_FAILED
            imageErrorCodes.trace = Exception(imageErrorCodes.name)
            photoFetchCallback.photoFetchFailed(imageErrorCodes)
        }
    }


    /**
     * Creates the MediaStore target before launching the camera, so the camera saves the photo to
     * imageUri rather than returning only a thumbnail. The field must stay set until the 8001
     * result arrives.
     */
    private fun takePhotoFromCamera(activity: Activity,photoFetchCallback: PhotoFetchCallback) {

        try {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            imageUri= getImageUri(activity)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // 8001: camera capture request code
            activity.startActivityForResult(cameraIntent, 8001)
        } catch (e: Exception) {
            val imageErrorCodes: ImageErrorCodes = ImageErrorCodes.PHOTO_FETCH_FAILED
            imageErrorCodes.trace = e
            photoFetchCallback.photoFetchFailed(imageErrorCodes)
        }

    }


    /**
     * Returns true at once if the permission is already granted. Otherwise it asks for it and
     * returns false; the answer reaches the host's permission callback with requestCode, which
     * should be forwarded to handleRequestPermissionResult.
     */
    fun checkPermission(activity: Activity, requestCode: Int, permission: String): Boolean {
        return if (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {

            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
            false
        }
    }


    /**
     * Opens the picker directly without checking any permission. Callers who need storage access
     * can request it with checkPermission using code 8003.
     */
    fun chooseFromGallery(activity: Activity, photoFetchCallback: PhotoFetchCallback) {
        choosePhotoFromGallery(activity,photoFetchCallback)
    }



    /**
     * Compresses the bitmap to JPEG at quality 50 and Base64-encodes the bytes. With DEFAULT flags
     * the output contains line breaks. A null bitmap writes nothing, so the encoded input is zero
     * bytes.
     */
    fun getByteArray(bitmap: Bitmap?): ByteArray {
        val  bytes = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
        return Base64.encode(bytes.toByteArray(), Base64.DEFAULT)
    }


    /**
     * Looks up the file path in the DATA column for the given URI. managedQuery ties the cursor to
     * the activity's lifecycle. The method returns the first row's path, or null when the query
     * returns no rows.
     */
    fun getFilePathForGalleryImage(uri: Uri?, activity: Activity): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor = activity.managedQuery(uri, projection, null, null, null)
        val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        return if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
    }



    // Request codes: 8001 camera capture, 8002 crop of camera photo, 8003 gallery pick, 8004 crop of gallery photo
    fun handleActivityResult(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        photoFetchCallback: PhotoFetchCallback
    ) {
        // A camera result starts the crop on the stored imageUri under 8002. A gallery result
        // first saves the returned URI and then crops under 8004. Either crop code returning OK
        // delivers the cropped bitmap. Any other combination, including a cancelled activity or a
        // foreign request code, reports PHOTO_UNSELECTED, so the host should forward only this
        // flow's codes.
        if (requestCode == 8001 && resultCode == Activity.RESULT_OK) {
            performCrop(context, imageUri, 8002,photoFetchCallback)
        } else if (requestCode == 8003 && resultCode == Activity.RESULT_OK) {
            imageUri= data?.data!!
            performCrop(context, imageUri, 8004,photoFetchCallback)
        } else if ((requestCode == 8002 || requestCode == 8004) && resultCode == Activity.RESULT_OK) {
             getCroppedImage(photoFetchCallback)
        }else{
            val imageErrorCodes: ImageErrorCodes = ImageErrorCodes.PHOTO_UNSELECTED
            imageErrorCodes.trace = Exception(imageErrorCodes.name)
            photoFetchCallback.photoFetchFailed(imageErrorCodes)
        }
    }

    fun handleRequestPermissionResult(activity: Activity, requestCode: Int, grantResults: IntArray,photoFetchCallback: PhotoFetchCallback)
    {
        // Only the first grant result is checked, since each request here asks for a single
        // permission. An empty array counts as denied.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        // A granted camera permission continues straight into the capture; a denied one reports
        // PERMISSION_FAILED_FOR_CAMERA.
        if (requestCode == 8001 && granted) {

            takePhotoFromCamera(activity,photoFetchCallback)
        } else if (requestCode == 8001) {
            val imageErrorCodes: ImageErrorCodes = ImageErrorCodes.PERMISSION_FAILED_FOR_CAMERA
            imageErrorCodes.trace = Exception(imageErrorCodes.name)
            photoFetchCallback.photoFetchFailed(imageErrorCodes)
        } else if (requestCode == 8003 && granted)
        {
            choosePhotoFromGallery(activity,photoFetchCallback)

        }else{
            val imageErrorCodes: ImageErrorCodes = ImageErrorCodes.PERMISSION_FAILED_FOR_STORAGE
            imageErrorCodes.trace = Exception(imageErrorCodes.name)
            photoFetchCallback.photoFetchFailed(imageErrorCodes)
        }
    }

    /**
     * Starts the capture at once if camera permission is held. Otherwise checkPermission asks for
     * it with code 8001, and nothing more happens until the host forwards that result to
     * handleRequestPermissionResult.
     */
    fun takePhoto(activity: Activity, photoFetchCallback: PhotoFetchCallback) {


        if (checkPermission(
                activity,
                8001,
                Manifest.permission.CAMERA
            )
        ) {
            takePhotoFromCamera(activity,photoFetchCallback)
        }

    }

}
