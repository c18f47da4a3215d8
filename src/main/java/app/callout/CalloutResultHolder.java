/*
 * Stores one callout result on top of TimestampHolder; getResult returns null until setResult is
 * called, and each call replaces the stored value.
 */
package app.callout;

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;

import search.sdk.TimestampHolder;

public class CalloutResultHolder extends TimestampHolder
{
		private AbstractCalloutResult result;
		
		public AbstractCalloutResult getResult( )
		{
				return this.result;
		}
		
		public void setResult( AbstractCalloutResult result )
		{
				this.result = result;
		}
}
