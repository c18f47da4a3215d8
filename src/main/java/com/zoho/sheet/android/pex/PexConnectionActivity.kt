package com.zoho.sheet.android.pex

import com.zoho.sheet.android.common.LibBaseActivity

/**
 * Base of the reader screens that keep a PEX (push) connection for collaboration. Written from its
 * subclasses (ReaderActivity, ReaderApplinkActivity), which use only what LibBaseActivity gives;
 * the push connection itself is made by PexConnectionListeners and the WMS services.
 */
open class PexConnectionActivity : LibBaseActivity()
