/*
 * Checks the update flow that MainActivity starts after asking the backend for the latest version.
 * openMain sets up the backend's version and app file, the installed package's signer and whether
 * installs may be requested, then waits until the upgrade call has been made. upgrade confirms the
 * update dialog and, before the download is handled, registers the archive info the package
 * manager will report for the downloaded file. The tests cover a successful download handed to the
 * installer, an archive signed by someone else, a failed download and a version that is not above
 * the installed one. Downloads are checked through the backend's request counts, the files under
 * external storage and the intents in host.outside.
 */
package com.evvotix.winlipstick4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvotix.winlipstick4.mvp.model.entity.UserInfo;
import com.evvotix.winlipstick4.mvp.ui.MainActivity;
import com.evvotix.winlipstick4.mvp.ui.widget.DialogProgress;
import com.evvotix.winlipstick4.start.AppStart;
import com.evvotix.winlipstick4.start.Host;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /** A device keeps one external storage directory for the life of the process. */
    private static Path external;
    /**
     * 4 characters repeated 12,000 times, so the expected download is 48,000 bytes.
     */
    private byte[] apk = "APK-".repeat(12_000).getBytes();
    /**
     * The installed package is signed with this, and a downloaded archive is compared against it.
     */
    private final Signature ours = new Signature("0a0b0c");
    private BackendStandIn server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        // Created only once and reused by every test that follows.
        if (external == null) {
            external = Files.createTempDirectory("external");
        }
        ShadowEnvironment.setExternalStorageDirectory(external);
    }

    @After
    public void tearDown() {
        host.close();
        server.stop();
    }

    private MainActivity openMain(int versionNo, boolean mayInstall) throws Exception {
        server = new BackendStandIn(versionNo, apk, AppStart.picture());
        server.start();
        WinLipstickApplication.instance().setUserInfo(new UserInfo("用户0001", "1", "t0k", "1001", "13800000001"));
        host = new Host(server);
        // With false, MainActivity first asks for REQUEST_INSTALL_PACKAGES, as the first test
        // checks.
        shadowPm().setCanRequestPackageInstalls(mayInstall);
        shadowPm().getInternalMutablePackageInfo(host.app.getPackageName()).signatures = new Signature[] {ours};
        host.launchPastWelcome();
        // The upgrade call is awaited so that every test looks only after the version check was
        // asked.
        host.until(() -> server.calls().stream().anyMatch(c -> "upgrade".equals(c.method)), Duration.ofSeconds(10));
        return (MainActivity) host.top();
    }

    private ShadowPackageManager shadowPm() {
        return shadowOf(host.app.getPackageManager());
    }

    /** Confirms the update dialog; gives the package manager the new file's archive info. */
    private File upgrade(String packageName, Signature signature) throws Exception {
        host.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, Duration.ofSeconds(10));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", dialog.<TextView>findViewById(android.support.v7.appcompat.R.id.alertTitle).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main thread only up to the click, so that the download can't be handled before
        // the archive's info is in place.
        while (!(ShadowDialog.getLatestDialog() instanceof DialogProgress) && !shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof DialogProgress && progress.isShowing());
        // The download file already exists while the progress dialog shows, and it must be the
        // only one in the update folder.
        File[] files = new File(external.toFile(), host.app.getPackageName() + "/update").listFiles();
        assertEquals(1, files.length);
        PackageInfo archive = new PackageInfo();
        archive.packageName = packageName;
        archive.signatures = new Signature[] {signature};
        shadowPm().setPackageArchiveInfo(files[0].getPath(), archive);
        return files[0];
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        MainActivity main = openMain(2, false);
        host.until(() -> shadowOf(main).getLastRequestedPermission() != null, Duration.ofSeconds(10));
        // Request code 101 asks for REQUEST_INSTALL_PACKAGES alone.
        assertEquals(101, shadowOf(main).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[] {Manifest.permission.REQUEST_INSTALL_PACKAGES},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        host.answerPermissions(true);

        File file = upgrade(host.app.getPackageName(), ours);
        host.until(() -> installs().size() == 1, Duration.ofSeconds(10));

        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog's content reads 100% and is then dismissed before the install intent
        // goes out.
        assertEquals("100%", ((TextView) progress.<ViewGroup>findViewById(android.R.id.content).getChildAt(0)).getText().toString());
        assertFalse(progress.isShowing());
        assertEquals(1, server.fileRequests("app.apk"));
        Intent install = installs().get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is handed over as a content URI from the app's file provider under update/,
        // with the read grant flag so the installer can open it.
        assertEquals("content://" + host.app.getPackageName() + ".fileprovider/update/" + file.getName(),
                install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void archiveOfAnotherSignerIsDeleted() throws Exception {
        openMain(2, true);

        upgrade(host.app.getPackageName(), new Signature("0d0e0f"));
        host.until(() -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10));

        // A signer mismatch shows the toast, deletes the downloaded file and sends no install
        // intent.
        assertEquals(0, new File(external.toFile(), host.app.getPackageName() + "/update").listFiles().length);
        assertTrue(installs().isEmpty());
    }

    @Test
    public void aFailedDownloadClosesTheProgressAndSaysSo() throws Exception {
        apk = new byte[0]; // the stand-in then answers the download with 404
        openMain(2, true);

        upgrade(host.app.getPackageName(), ours);
        host.until(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10));

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(installs().isEmpty());
    }

    @Test
    public void versionNotAboveShowsNothing() throws Exception {
        MainActivity main = openMain(1, false);
        // Nothing should happen, so there is no event to wait for: 50 rounds of 20 ms move both
        // real time and looper time about a second before checking.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            host.pass(Duration.ofMillis(20));
        }

        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertEquals(0, server.fileRequests("app.apk"));
        assertTrue(installs().isEmpty());
    }

    private List<Intent> installs() {
        // Only the ACTION_VIEW intents sent outside the app count as installs.
        return host.outside.stream().filter(i -> Intent.ACTION_VIEW.equals(i.getAction())).collect(Collectors.toList());
    }
}
