package com.zoho.work.drive.kit.core.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The MIME type the kit asks for when it downloads a file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileExtensionUtilsTest {

    @Test
    public void developerSourceFileIsAskedForAsPlainText() {
        assertEquals("text/plain", FileExtensionUtils.INSTANCE.getFileMIMEType("file", "py"));
    }
}
