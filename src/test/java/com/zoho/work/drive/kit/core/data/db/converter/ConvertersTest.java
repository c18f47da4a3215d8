package com.zoho.work.drive.kit.core.data.db.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zoho.teamdrive.sdk.model.AppData;
import com.zoho.teamdrive.sdk.model.PreviewInfo;
import com.zoho.teamdrive.sdk.model.ResourceProperty;
import com.zoho.teamdrive.sdk.util.AppShareData;
import com.zoho.teamdrive.sdk.util.CountInfo;
import com.zoho.teamdrive.sdk.util.StorageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The kit's database converters: what one writes, the other reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConvertersTest {

    @Test
    public void appShareDataWithAppDataReadsBack() {
        AppData app = new AppData();
        app.setId("a1");
        app.setName("crm");
        AppShareData data = new AppShareData();
        data.setAppData(app);
        data.setEntity_id("7");
        AppShareDataConverter converter = new AppShareDataConverter();

        AppShareData back = converter.setAppShareDataObject(converter.createAppShareDataJson(data));

        assertEquals("7", back.getEntity_id());
        assertEquals("a1", back.getAppData().getId());
        assertEquals("crm", back.getAppData().getName());
    }

    @Test
    public void previewInfoFlagsAndStatusReadBack() {
        PreviewInfo info = new PreviewInfo();
        info.setIsdeveloperFile(true);
        info.setIscopyprotectedFile(true);
        info.setPreviewStatus(2);
        PreviewInfoConverter converter = new PreviewInfoConverter();

        PreviewInfo back = converter.setPreviewInfoObject(converter.createPreviewInfoJson(info));

        assertTrue(back.getIsdeveloperFile());
        assertTrue(back.getIscopyprotectedFile());
        assertEquals(Integer.valueOf(2), back.getPreviewStatus());
    }

    @Test
    public void previewInfoWithoutFlagsIsStillWritten() {
        PreviewInfo info = new PreviewInfo();
        info.setId("p1");
        PreviewInfoConverter converter = new PreviewInfoConverter();

        PreviewInfo back = converter.setPreviewInfoObject(converter.createPreviewInfoJson(info));

        assertEquals("p1", back.getId());
    }

    @Test
    public void resourcePropertyStorageAndCountReadBack() {
        StorageInfo storage = new StorageInfo();
        storage.setSize("5 GB");
        storage.setSizeInBytes(5368709120L);
        CountInfo count = new CountInfo();
        count.setFilesCount(3L);
        ResourceProperty property = new ResourceProperty();
        property.setResourceId("r1");
        property.setStorageInfo(storage);
        property.setCountInfo(count);
        ResourcePropertyConverter converter = new ResourcePropertyConverter();

        ResourceProperty back = converter.setResourcePropertyObject(converter.createResourcePropertyJson(property));

        assertEquals("r1", back.getResourceId());
        assertEquals("5 GB", back.getStorageInfo().getSize());
        assertEquals(Long.valueOf(5368709120L), back.getStorageInfo().getSizeInBytes());
        assertEquals(Long.valueOf(3L), back.getCountInfo().getFilesCount());
    }
}
