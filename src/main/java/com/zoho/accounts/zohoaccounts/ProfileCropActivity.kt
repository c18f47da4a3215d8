/*
 * Shows the photo from the imageUrl extra in a PhotoCropView and returns the user's choice. Send
 * stores the bitmap and crop coordinates on the ImageConfig instance and finishes with RESULT_OK.
 * Cancel, or a load error, finishes with RESULT_CANCELED, and every result passes back the
 * launching intent.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import app.image.ImageConfig
import app.photo.PhotoImage
import app.photo.PhotoLoader

import com.zoho.accounts.zohoutil.coillib.ImageErrorCodes

class ProfileCropActivity : AppCompatActivity() {

	private val imageLoader = PhotoLoader()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_profile_crop)
		val sendImage = findViewById<ImageView>(R.id.send_image)
		val cancelImage = findViewById<ImageView>(R.id.cancel_image)
		val photoCropView = findViewById<PhotoCropView>(R.id.crop_profile_ui)
		val imageURL = intent.getStringExtra("imageUrl")
        // imageURL!! throws if the extra is absent, before any loading starts.
        val image = PhotoImage(imageURL!!)
		imageLoader.loadDefaultPhoto(this, image, object : PhotoLoader.PhotoFetchCallback {
			override fun onError(error: ImageErrorCodes) {
				// A load failure closes the screen on its own, without waiting for the user.
				setResult(Activity.RESULT_CANCELED,intent)
				finish()
			}

			override fun onSuccess(bitmap: Bitmap?) {
				// The bitmap is assigned as given, even when null, and send later copies whatever
				// the view holds.
				photoCropView.bitmap = bitmap
			}
		})
		sendImage.setOnClickListener {
			// The bitmap and crop coordinates are stored on the ImageConfig instance, not in the
			// result intent.
			val imageConfig: ImageConfig = ImageConfig.getInstance()
			imageConfig.bitmap = photoCropView.bitmap
			imageConfig.imageCoordinates = photoCropView.imageCoordinates
			setResult(RESULT_OK,intent)
			finish()
		}
		cancelImage.setOnClickListener {
			setResult(Activity.RESULT_CANCELED,intent)
			finish()
		}
	}

}
