/*
 * Drives the app's screens under Robolectric with native graphics. A MockWebServer answers /w.png
 * with a small blue PNG and every other path with 404. Static inputs such as sBean and sData are
 * set before each activity starts. Tests tap views, then await polls the main looper until a
 * toast, a dialog state or a finished screen shows that the background work ended. The row tests
 * bind StkResItemProvider types directly through a one-item adapter.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.StkResItemProvider;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.*;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import crashlog.LogStorage;
import crashsdk.SdkEnv;
import flc.ast.activity.*;
import flc.ast.bean.CartoonExtra;
import flc.ast.utils.CollectManager;
import okhttp3.mockwebserver.*;
import okio.Buffer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import startup.*;
import stark.common.basic.utils.*;
import stark.common.bean.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    /**
     * A fresh server for each test, started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private byte[] png;

    @Before
    public void setUp() throws Exception {
        // Puts the last-click time in the past, so the first tap of a test is not taken as a fast
        // click.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", -500L);
        // Regenerated for each test; the dispatcher serves these exact bytes, which the download
        // test compares with the saved file.
        png = png(Color.BLUE);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().equals("/w.png") ? new MockResponse().setBody(new Buffer().write(png))
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about 10 seconds in all. Each round idles the main
     * looper so results posted from background threads are delivered. Past that, it fails with
     * "timed out".
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * True when a toast with this text was shown, matched on the standard message view.
     */
    static boolean toasted(CharSequence text) {
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    /**
     * Moves the clock a second forward first, so FastClickUtil does not drop the click.
     */
    static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
    }

    /**
     * An 8 by 8 PNG filled with one color, compressed losslessly.
     */
    static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * A bean with only a url, pointing at the given path on the mock server.
     */
    private StkResBean bean(String path) {
        return new Gson().fromJson("{url:'" + server.url(path) + "'}", StkResBean.class);
    }

    private static StkResBeanExtraData<CartoonExtra> extra(String json) {
        return new Gson().fromJson(json, new TypeToken<StkResBeanExtraData<CartoonExtra>>() {}.getType());
    }

    /**
     * The bitmap the shadow wallpaper manager holds for the system wallpaper, or null when none
     * was set.
     */
    private Bitmap wallpaper() {
        return shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void previewSetsWallpaper() throws Exception {
        // A 404 path first: the dialog opens, the 404 toast shows, the dialog closes and no
        // wallpaper is set.
        WallpaperPreviewActivity.sBean = bean("/missing.png");
        WallpaperPreviewActivity a = Robolectric.setupActivity(WallpaperPreviewActivity.class);
        tap(a.findViewById(R.id.wallpaperPreviewSet));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> toasted("HTTP 404"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(wallpaper());

        // The same activity then fetches the blue PNG, so pixel (1,1) of the wallpaper is blue.
        WallpaperPreviewActivity.sBean = bean("/w.png");
        tap(a.findViewById(R.id.wallpaperPreviewSet));
        await(() -> toasted("壁纸设置成功"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Color.BLUE, wallpaper().getPixel(1, 1));

        // performClick without moving the clock lands inside the fast-click window of the last tap
        // and is dropped; the tap after it finishes the screen.
        a.findViewById(R.id.ivWallpaperPreviewBack).performClick();
        assertFalse(a.isFinishing());
        tap(a.findViewById(R.id.ivWallpaperPreviewBack));
        assertTrue(a.isFinishing());
    }

    @Test
    public void wallpaperDownloadsAfterPermission() throws Exception {
        WallpaperActivity.sBean = bean("/w.png");
        WallpaperActivity a = Robolectric.setupActivity(WallpaperActivity.class);
        // Without the permission, the tap opens no dialog.
        tap(a.findViewById(R.id.btnDownload));
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(a.findViewById(R.id.btnDownload));
        // The toast text comes from a resource id given as a number; the downloaded file must
        // match the served bytes exactly.
        await(() -> toasted(app.getText(2131755638)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        File[] files = new File(app.getFilesDir(), "download").listFiles();
        assertArrayEquals(png, Files.readAllBytes(files[0].toPath()));

        // A 404 on a later tap still closes the dialog.
        WallpaperActivity.sBean = bean("/missing.png");
        tap(a.findViewById(R.id.btnDownload));
        await(() -> toasted("HTTP 404"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void webShowsItemAndCollects() {
        // The item's name becomes the title, and its url is loaded into a WebView, the first child
        // of fl_content.
        WebActivity.sData = extra("{name:'N',url:'http://localhost/p'}");
        WebActivity a = Robolectric.setupActivity(WebActivity.class);
        assertEquals("N", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        ViewGroup content = a.findViewById(R.id.fl_content);
        assertEquals("http://localhost/p", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());

        View collect = a.findViewById(R.id.ivWebCollect);
        // Each tap toggles the icon's selected state and the item's collected state, read each
        // time through a new CollectManager.
        tap(collect);
        assertTrue(collect.isSelected());
        assertTrue(new CollectManager().isCollect(WebActivity.sData));
        tap(collect);
        assertFalse(collect.isSelected());
        assertFalse(new CollectManager().isCollect(WebActivity.sData));
        tap(a.findViewById(R.id.ivBack));
        assertTrue(a.isFinishing());

        // An item with an imageList shows a list in place of the WebView, one row per image.
        WebActivity.sData = extra("{url:'u',extraData:{imageList:['a','b','c']}}");
        content = Robolectric.setupActivity(WebActivity.class).findViewById(R.id.fl_content);
        assertEquals(3, ((RecyclerView) content.getChildAt(0)).getAdapter().getItemCount());
    }

    @Test
    public void collectManagerKeepsItemsApartByUrl() {
        // Adding first twice, then second, then deleting first must leave only second, also for an
        // instance created afterwards; a new bean with the same url counts as collected.
        StkResBean first = bean("/1"), second = bean("/2");
        CollectManager manager = new CollectManager();
        manager.add(first);
        manager.add(first);
        assertFalse(manager.isCollect(second));
        manager.add(second);
        manager.del(first);
        CollectManager restarted = new CollectManager();
        assertFalse(restarted.isCollect(first));
        assertTrue(restarted.isCollect(bean("/2")));
        restarted.del(second);
        assertFalse(new CollectManager().isCollect(second));
    }

    @Test
    public void graffitiSavesStrokes() throws Exception {
        GraffitiActivity a = Robolectric.setupActivity(GraffitiActivity.class);
        View view = a.findViewById(R.id.graffitiView);
        // Down at (10,10), a move to (60,60) and an up at (100,100) draw one red line through the
        // view.
        for (int[] p : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_UP, 100}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, p[0], p[1], p[1], 0));
        }
        // A plain file at the work path makes the save fail with the save_failed toast and keeps
        // the screen open; once the file is deleted, the save succeeds and the screen finishes.
        File work = new File(WorkPathUtil.getWorkPath());
        work.createNewFile();
        tap(a.findViewById(R.id.btnSave));
        await(() -> toasted(a.getText(R.string.save_failed)));
        assertFalse(a.isFinishing());
        work.delete();
        tap(a.findViewById(R.id.btnSave));
        await(a::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        byte[] bytes = Files.readAllBytes(work.listFiles()[0].toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // (60,60) lies on the stroke; (60,5) is off it and saved as white.
        assertEquals(Color.RED, saved.getPixel(60, 60));
        assertEquals(Color.WHITE, saved.getPixel(60, 5));
    }

    @Test
    public void drawingBookListsDrawingsWhenGranted() throws Exception {
        MyDrawingBookActivity a = Robolectric.setupActivity(MyDrawingBookActivity.class);
        File dir = new File(WorkPathUtil.getWorkPath());
        dir.mkdirs();
        // Last-modified times of 30 and 40 years of 365 days after the epoch, for example 86400000
        // × 365 × 30 = 946080000000 ms, so the two rows show different dates.
        for (long time : new long[]{86400000L * 365 * 30, 86400000L * 365 * 40}) {
            File file = new File(WorkPathUtil.generatePngFilePath());
            new FileOutputStream(file).write(png(Color.GREEN));
            file.setLastModified(time);
        }
        RecyclerView list = a.findViewById(R.id.rvDrawing);
        // A denied run shows the toast and leaves the list empty, even though two files exist.
        new StartupTask(a, false, 0).run();
        assertTrue(toasted(a.getText(2131755638)));
        assertEquals(0, list.getAdapter().getItemCount());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After the grant, one permission tap lists both files.
        tap(a.findViewById(R.id.btnPermission));
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out the list creates the row views, so their date text can be read.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        for (int i = 0; i < 2; i++) {
            File file = (File) ((BaseProviderMultiAdapter<?>) list.getAdapter()).getItem(i);
            TextView date = list.getChildAt(i).findViewById(R.id.tvDate);
            assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(file.lastModified()), date.getText().toString());
        }
        // The new button starts GraffitiActivity.
        tap(a.findViewById(R.id.btnNew));
        assertEquals(GraffitiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appStartSetsUpCrashLogOnce() {
        // Idles the main looper so that the work posted by App.onCreate's startup task has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LogStorage.getInstance().database.isOpen());
        assertTrue(LogStorage.getInstance().database.getPath().endsWith("npth_log.db"));
        assertSame(app, SdkEnv.context);
        AppSingleton singleton = AppSingleton.instance;
        // A second type-1 run must reuse the same singleton and must not start the monitor again.
        new StartupTask(app, true, 1).run();
        assertSame(singleton, AppSingleton.instance);
        assertTrue(((Monitor) singleton.monitor).started);
        assertEquals(1, ((Monitor) singleton.monitor).starts);
    }

    /**
     * Binds one item to a provider of the given type at position 0 and returns the row view,
     * without laying out a list.
     */
    private View row(int type, Object item) {
        BaseProviderMultiAdapter<Object> adapter = new BaseProviderMultiAdapter<Object>() {
            @Override
            protected int getItemType(List<?> data, int position) {
                return 1;
            }
        };
        adapter.addItemProvider(new StkResItemProvider(type));
        adapter.setList(new ArrayList<>(List.of(item)));
        RecyclerView parent = new RecyclerView(app);
        parent.setLayoutManager(new LinearLayoutManager(app));
        BaseViewHolder holder = adapter.createViewHolder(parent, 1);
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * True when the Glide target stored on the row's image view mentions the URL.
     */
    private static boolean loads(View row, String url) {
        return row.findViewById(R.id.iv).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains(url);
    }

    @Test
    public void rowsBindEachType() {
        Object full = extra("{name:'N',desc:'D',thumbUrl:'http://localhost/t'}");
        View row = row(0, full);
        assertEquals("N", text(row, R.id.tvName));
        assertEquals("D", text(row, R.id.tvDesc));
        // The praise count is two or three digits followed by the vip_praise string.
        assertTrue(text(row, R.id.tvPraiseNum).matches("\\d{2,3}" + app.getString(R.string.vip_praise)));
        assertTrue(loads(row, "http://localhost/t"));
        row = row(3, full);
        assertEquals("ND", text(row, R.id.tvName) + text(row, R.id.tvDesc));
        // Type 1 binds a drawable resource id, read back from the image view's mResource field.
        View icon = row(1, R.drawable.sel_collect).findViewById(R.id.iv);
        assertEquals(R.drawable.sel_collect, (int) ReflectionHelpers.getField(icon, "mResource"));
        // A file that does not exist has lastModified 0, so the date shown is the epoch day in the
        // local time zone.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(0L), text(row(2, new File("none.png")), R.id.tvDate));
        assertTrue(loads(row(5, "http://localhost/5"), "http://localhost/5"));
        assertTrue(loads(row(6, full), "http://localhost/t"));
    }

    @Test
    public void picRowFallsBackToNameAndStripsTagBrackets() {
        // Tags are joined as "a, b" without list brackets; the praise text is the asterisk_key
        // string followed by three or four digits.
        View row = row(4, extra("{name:'N',desc:'D',tagNameList:['a','b']}"));
        assertEquals("D", text(row, R.id.tvDesc));
        assertEquals("a, b", text(row, R.id.tvTag));
        assertTrue(text(row, R.id.tvPraiseNum).matches(Pattern.quote(app.getString(R.string.asterisk_key)) + "\\d{3,4}"));
        // An empty desc falls back to the name, and an empty tag list shows empty text.
        row = row(4, extra("{name:'N',desc:'',tagNameList:[]}"));
        assertEquals("N", text(row, R.id.tvDesc));
        assertEquals("", text(row, R.id.tvTag));
    }
}
