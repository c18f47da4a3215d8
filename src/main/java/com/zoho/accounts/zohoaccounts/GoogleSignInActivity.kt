/*
 * Runs a Google sign-in that asks for a server auth code and hands that code to the account
 * controller for exchange, reporting errors through the AccountsManager callback. onCreate builds
 * the sign-in options from the "google client id" extra, passes a connect-then-disconnect block to
 * s1_2.d and creates the sign-in client. onPostCreate then launches the sign-in intent with
 * request code 1002. onActivityResult routes the result to handleSignInResult, which maps
 * cancellation and failures to IAMErrorCodes, and each of these paths finishes the activity.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope

import tasks.d_2

import nm.d
import nm.s1_2

class GoogleSignInActivity : Activity() {

	/**
	 * Assigned at the end of onCreate and read by startSignIn from onPostCreate, which runs after
	 * onCreate.
	 */
	lateinit var mGoogleSignInClient : GoogleSignInClient

	private fun startSignIn() {
		val signInIntent = mGoogleSignInClient.signInIntent
		// 1002 must match the request code that onActivityResult checks.
		startActivityForResult(signInIntent, 1002)
	}

	private fun handleSignInResult(completedTask: d_2<GoogleSignInAccount>) {
		try {
			// An ApiException raised here is handled by status code, apart from other exceptions.
			val account : GoogleSignInAccount = completedTask.e(ApiException::class.java)
			val authCode = account.serverAuthCode
			// Without a server auth code there is nothing to exchange, so the flow ends with
			// google_sign_in_authCode_failed.
			if(authCode!=null){
                val deviceIdProvider = AccountController.invoke(this)
				// If AccountController.invoke returns null, no exchange happens, but the activity
				// still finishes.
				deviceIdProvider?.exchangeAuthCode(this, AccountsManager.getCallback(), authCode)
				finish()
			}
			else{
				finishWithError(IAMErrorCodes.google_sign_in_authCode_failed)
			}
		}
		catch (e: ApiException) {
			// 12501: the user cancelled the sign-in
			if (12501 == e.statusCode) {
				finishWithError(IAMErrorCodes.user_cancelled)
			}
			else{
				// Any status other than 12501 is reported as google_sign_in_failed, with the
				// exception as its trace.
				reportException(e)
			}
		}
		catch (e: Exception) {
			reportException(e)
		}
	}

	private fun finishWithError(iamErrorCode: IAMErrorCodes) {
        // With a null callback the error goes nowhere, but the activity still finishes.
        AccountsManager.getCallback()?.onError(iamErrorCode)
		finish()
	}

	private fun reportException(e : Throwable) {
		val iamErrorCode = IAMErrorCodes.google_sign_in_failed
		iamErrorCode.setTrace(e)
		finishWithError(iamErrorCode)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 1002) {
			val task = GoogleSignIn.getSignedInAccountFromIntent(data)
			handleSignInResult(task)
		}
		else{
			// A result for any other request code ends the flow with
			// google_sign_in_request_code_failed.
			finishWithError(IAMErrorCodes.google_sign_in_request_code_failed)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// clientId!! below throws if this extra is missing.
		val clientId = intent.getStringExtra("google client id")
		val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
			.requestScopes(Scope("profile"))
			.requestEmail()
			.requestServerAuthCode(clientId!!)
			.build()
		val googleApiClient = GoogleApiClient.Builder(this)
			.addApi(o9.a_2.c, gso)
			.build()
        s1_2.d {
            val result = googleApiClient.blockingConnect()
            if (result.isSuccess()) {
                if (googleApiClient.l()) {
                    googleApiClient.e().c()
                }
            }
            // Runs whatever blockingConnect returned, so the client is disconnected even when the
            // connection fails.
            googleApiClient.disconnect()
        }
		mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		startSignIn()
	}
}
