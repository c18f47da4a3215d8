package com.zoho.work.drive.kit.features.module.files.filemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.module.files.FileListAdapter;
import com.zoho.work.drive.kit.features.module.files.filelist.FileListFragment;
import com.zoho.work.drive.kit.features.module.files.filelist.FileUiModel;

import driveserver.DriveServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** Browse a folder: the file list opened on a folder of the drive server shows that folder's files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FileListMainFragmentTest {
    private DriveServer server;

    /** Hosts the file list as FilesActivity does, in a container of its own. */
    public static class Host extends AppCompatActivity {
        static final int CONTAINER = 0x7f0affff;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new DriveServer(0).start();
        DriveKitTestSupport.online();
        DriveKitTestSupport.connect(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> names(FileListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (FileUiModel item : adapter.snapshot().getItems()) {
            if (item instanceof FileUiModel.FileItem) {
                names.add(((FileUiModel.FileItem) item).getFile().getFileInfo().getFileAttributes().getName());
            }
        }
        return names;
    }

    @Test
    public void openingAFolderListsItsFiles() throws Exception {
        String teamFolder = server.addTeamFolder("Projects");
        String folder = server.addFile(teamFolder, "Designs", true);
        server.addFile(folder, "Plan.docx", false);
        server.addFile(folder, "Budget.xlsx", false);
        server.addFile(teamFolder, "Elsewhere.pdf", false);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Bundle args = new Bundle();
        args.putString("fileId", folder);
        FileListMainFragment main = new FileListMainFragment();
        main.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(Host.CONTAINER, main).commitNow();

        FileListAdapter adapter = null;
        for (int i = 0; i < 120 && (adapter == null || names(adapter).size() < 2); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            FileListFragment list = (FileListFragment) main.getChildFragmentManager().findFragmentByTag("tag_file_list_fragment");
            if (list != null && list.getView() != null) {
                RecyclerView rv = list.requireView().findViewById(R.id.fragment_file_list_rv);
                if (rv != null && rv.getAdapter() != null) adapter = list.getAdapter();
            }
        }
        assertNotNull("the folder's list opens", adapter);
        List<String> names = names(adapter);
        java.util.Collections.sort(names);
        assertEquals(java.util.Arrays.asList("Budget.xlsx", "Plan.docx"), names);
    }
}
