/*
 * Tests the poem detail screen in native graphics mode, so real bitmaps are drawn and can be read
 * back from disk. One helper opens a poem by id and title and waits for its text. Another clicks
 * share, finds the single QR image written to the external cache since the click, and decodes it
 * with ZXing. The first test clears an old favourite, checks the formatted fields, the history
 * record and the favourite toggle, and checks that two poems get different share links; the second
 * test opens an id the server lacks.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.GscPoem;
import com.sellelor.poemhall.been.Record;
import com.sellelor.poemhall.dialog.WeixinShareDialog;
import com.sellelor.poemhall.presenter.CacheRepository;
import com.zaltatra.commonlib.widget.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PoemDetailActivityTest {

    /** Opens a poem as the favourites list does, with only its id and title. */
    static PoemDetailActivity open(int id, String title) {
        GscPoem poem = new GscPoem();
        poem.setId(id);
        poem.setTitle(title);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoemDetailActivity.class).putExtra("poem", poem);
        PoemDetailActivity detail = Robolectric.buildActivity(PoemDetailActivity.class, intent).setup().get();
        TextView text = detail.findViewById(R.id.tvGscPoem);
        assertTrue(AppTestSupport.idleUntil(() -> text.length() > 0));
        return detail;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The link in the QR code of the share sheet that the share button opens. */
    static String sharedLink(PoemDetailActivity detail) throws Exception {
        File cache = detail.getExternalCacheDir();
        // Image names end in a millisecond time stamp after the last underscore; only files
        // stamped at or after this moment count, which leaves out images from earlier shares.
        long before = System.currentTimeMillis();
        detail.findViewById(R.id.ibRightSecondMenu).performClick();
        assertTrue(AppTestSupport.showingDialog() instanceof WeixinShareDialog);
        File[] codes = cache.listFiles((dir, name) -> name.startsWith("qrshareimage_")
                && Long.parseLong(name.substring(name.lastIndexOf('_') + 1)) >= before);
        // Exactly one new image is required; none, or several, fail here.
        assertEquals(1, codes.length);
        BufferedImage image = ImageIO.read(codes[0]);
        // ARGB pixels are read row by row, with the width as scan size, into the int array that
        // RGBLuminanceSource takes.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        // HybridBinarizer turns the luminance into black and white for QRCodeReader; if no code is
        // found, decode throws and the test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** Job 8: the poem from the server, formatted; history recorded; favourite toggles; share shows a QR code of a link of its own. */
    @Test
    public void showsPoemRecordsHistoryTogglesFavouriteAndShares() throws Exception {
        CacheRepository records = new CacheRepository(RuntimeEnvironment.getApplication());
        // In these calls the first argument is the poem id, and a second argument of 1 is a
        // history record while 2 is a favourite, as the checks below show; an old favourite is
        // deleted so that the first click adds one.
        Record old = records.findRecord(3, 2, 1);
        if (old != null) records.delete(old);

        PoemDetailActivity detail = open(3, "静夜思");
        View root = detail.getWindow().getDecorView();
        assertEquals("静夜思", text(root, R.id.tvGscTitle));
        // The author line is a dash prefix, the dynasty, a dot separator and the name.
        assertEquals("—— 唐 • 李白", text(root, R.id.tvGscAuthor));
        // Each line of the poem ends with a newline, the last one included.
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。\n", text(root, R.id.tvGscPoem));
        for (int id : new int[]{R.id.tvGscTranslation, R.id.tvGscAnnotation, R.id.tvGscBackDrop, R.id.tvGscAppreciate}) {
            assertTrue(root.findViewById(id).isShown());
            // Each section must be shown and start with two full-width spaces as an indent; a
            // length over 4 proves that text follows them.
            assertTrue(text(root, id).startsWith("　　") && text(root, id).length() > 4);
        }
        // Opening the poem is enough to record it in history.
        assertNotNull(records.findRecord(3, 1, 1));

        View favourite = detail.getTitleBar().getRightFirstButton();
        // Two clicks on the same button first add and then remove the favourite.
        favourite.performClick();
        assertNotNull(records.findRecord(3, 2, 1));
        favourite.performClick();
        assertNull(records.findRecord(3, 2, 1));

        String link = sharedLink(detail);
        // The link must start with the share host's path, and it doubles as the failure message.
        assertTrue(link, link.startsWith("https://www.share-host.example/xshape/"));
        // Poem 4 must give a different link, so the link depends on the poem shown.
        assertNotEquals(link, sharedLink(open(4, "望庐山瀑布")));
    }

    /** A poem the server no longer has (an old favourite) ends the loading spinner and tells the user. */
    @Test
    public void unknownPoemEndsTheProgress() {
        GscPoem gone = new GscPoem();
        gone.setId(999);
        gone.setTitle("无题");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoemDetailActivity.class).putExtra("poem", gone);
        Robolectric.buildActivity(PoemDetailActivity.class, intent).setup();
        // Once no dialog is showing, the last dialog shown must be the ProgressDialog, which
        // proves the spinner was opened and then dismissed.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.showingDialog() == null));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The toast tells the user the poem could not be found.
        assertEquals("查找不到该诗词", ShadowToast.getTextOfLatestToast());
    }
}
