package com.velvavio.server.ctsgora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bml.common.fridge.Fridge;
import com.bw.ui_measure.CatchPhotoActivity;
import com.bw.ui_measure.EasyQrActivity;
import com.bw.ui_measure.ResultShowActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.BaiduServer;
import unnamed.TabMapper;

/** The news tab, the QR scanner and the photo recognition, against standin.BaiduServer. */
@RunWith(RobolectricTestRunner.class)
public class FeedScanPhotoTest {
    @Test
    public void newsTabListsNewsAndAnAd() throws Exception {
        BaiduServer.start();
        Fragment page = TabMapper.INSTANCE.toTabs(List.of("t_n")).get(0).getFragment();
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View list = page.requireView().findViewById(R.id.rv_feed);
        AppStart.waitFor(() -> AppStart.texts(list).contains("资讯 1-2"), 10);
        // FeedFragment moves the first page's ad to the top.
        assertEquals(List.of("AD", "广告", "资讯 1-2", ""), AppStart.texts(list).subList(0, 4));
    }

    @Test
    public void scannedQrCodeGoesToTheClipboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        EasyQrActivity scan = Robolectric.buildActivity(EasyQrActivity.class).setup().get();
        BitMatrix code = new QRCodeWriter().encode("https://127.0.0.1/qr", BarcodeFormat.QR_CODE, 240, 240);
        byte[] luma = new byte[240 * 240];
        for (int i = 0; i < luma.length; i++) {
            luma[i] = code.get(i % 240, i / 240) ? 0 : (byte) 255;
        }
        scan.getAnalyzer().analyze(frame(luma, 240, 240));
        idle(1000);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://127.0.0.1/qr", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void pickedPictureReachesTheResultPage() throws Exception {
        BaiduServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CatchPhotoActivity page = Robolectric.buildActivity(CatchPhotoActivity.class).setup().get();
        AppStart.waitFor(() -> !Fridge.get().getString("access_token", "").isEmpty(), 10);
        File picture = new File(app.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page.findViewById(R.id.galleryBtn).performClick();
        ShadowActivity shadow = shadowOf(page);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, shadow.getNextStartedActivity().getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppStart.waitFor(() -> shadow.peekNextStartedActivity() != null, 10);
        Intent result = shadow.getNextStartedActivity();
        assertEquals(ResultShowActivity.class.getName(), result.getComponent().getClassName());
        ResultShowActivity shown = Robolectric.buildActivity(ResultShowActivity.class, result).setup().get();
        assertTrue(((TextView) shown.findViewById(R.id.textView)).getText().toString().startsWith("picture "));
    }

    @Test
    public void shutterPressedBeforeTheCameraIsReadyCanBePressedAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CatchPhotoActivity page = Robolectric.buildActivity(CatchPhotoActivity.class).setup().get();
        View shutter = page.findViewById(R.id.captureBtn);
        shutter.performClick();
        assertTrue(shutter.isEnabled());
    }

    private static ImageProxy frame(byte[] luma, int width, int height) {
        ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
            public int getRowStride() { return width; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return ByteBuffer.wrap(luma); }
        };
        return new ImageProxy() {
            public void close() { }
            public Rect getCropRect() { return new Rect(0, 0, width, height); }
            public void setCropRect(Rect rect) { }
            public int getFormat() { return 35; } // YUV_420_888
            public int getHeight() { return height; }
            public int getWidth() { return width; }
            public PlaneProxy[] getPlanes() { return new PlaneProxy[] {plane}; }
            public ImageInfo getImageInfo() { return null; }
            public Image getImage() { return null; }
        };
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
