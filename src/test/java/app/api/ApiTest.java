/*
 * Runs the API layer against a local mock web server. One test follows the speech task from the
 * token result to the upload and the parsed reply. The other checks how each observer turns a
 * response into the success, message and result it passes to its callback. Every callback writes
 * into the got array, which the tests compare after each step.
 */
package app.api;

import static org.junit.Assert.*;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import flc.ast.AppTest;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stark.common.apis.baidu.bean.*;
import stark.common.basic.retrofit.BaseApi;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    /**
     * One server for the whole class, started before any test, with its base URL set in the
     * stk.api.server property before any task is built.
     */
    private static final MockWebServer server = new MockWebServer();
    private final Object[] got = new Object[3];

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
        System.setProperty("stk.api.server", server.url("/").toString());
    }

    /**
     * Passed as the callback through this::got; each call overwrites all three slots.
     */
    private void got(boolean success, String msg, Object result) {
        got[0] = success;
        got[1] = msg;
        got[2] = result;
    }

    @Test
    public void speechRecPostsAudioOnceTokenArrives() throws Exception {
        File audio = File.createTempFile("audio", ".wav");
        Files.write(audio.toPath(), new byte[]{1, 2, 3});
        FragmentActivity owner = Robolectric.setupActivity(FragmentActivity.class);
        BdAiSpeechRecTask task = new BdAiSpeechRecTask(this::got, owner, "wav", 16000, audio.getPath());
        // A failed token result is forwarded unchanged, and no request is sent.
        task.onResult(false, "no token", null);
        assertArrayEquals(new Object[]{false, "no token", null}, got);
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setBody("{\"err_no\":3301,\"result\":[\"hi\"]}"));
        // Cleared so that await waits for the next callback instead of seeing the last one.
        got[0] = null;
        task.onResult(true, "", "T");
        AppTest.await(() -> got[0] != null);
        assertEquals(true, got[0]);
        assertEquals(3301, ((BdAiSpeechRet) got[2]).err_no);
        assertEquals(List.of("hi"), ((BdAiSpeechRet) got[2]).result);
        // The upload goes to /server_api, with the format and the 16000 rate in Content-Type, the
        // token as a query parameter and the file's three bytes as the body.
        RecordedRequest request = server.takeRequest();
        assertEquals("/server_api", request.getRequestUrl().encodedPath());
        assertEquals("audio/wav;rate=16000", request.getHeader("Content-Type"));
        assertEquals("T", request.getRequestUrl().queryParameter("token"));
        assertArrayEquals(new byte[]{1, 2, 3}, request.getBody().readByteArray());
        String cuid = request.getRequestUrl().queryParameter("cuid");
        assertFalse(cuid.isEmpty());

        // A 500 reply fails with a message and no result, and its cuid equals the first upload's,
        // so the cuid stays the same across calls.
        server.enqueue(new MockResponse().setResponseCode(500));
        got[0] = null;
        task.onResult(true, "", "T");
        AppTest.await(() -> got[0] != null);
        assertEquals(false, got[0]);
        assertNotNull(got[1]);
        assertNull(got[2]);
        assertEquals(cuid, server.takeRequest().getRequestUrl().queryParameter("cuid"));
    }

    /**
     * Runs one callback with the message "ok", then checks what reached got.
     */
    private void check(BaseApi.IObserverCallback observer, boolean success, Object body, Object... expected) {
        observer.onResult(success, "ok", body);
        assertArrayEquals(expected, got);
    }

    @Test
    public void imageObserversFailOnErrorMsgOthersPassBodyOn() {
        BdAiImgRet img = new BdAiImgRet(), clean = new BdAiImgRet();
        img.error_msg = "bad";
        BdAiHmSegRet seg = new BdAiHmSegRet();
        seg.error_msg = "bad";
        // Image observers turn a body with error_msg into a failure carrying that message; a clean
        // body passes as success with "ok", and a failure passes through with a null result.
        for (BaseApi.IObserverCallback observer : new BaseApi.IObserverCallback[]{new BdAiImgObserver(this::got),
                new BdAiImgObserverAlt(this::got), new BdAiImgObserverAlt2(this::got)}) {
            check(observer, true, img, false, "bad", img);
            check(observer, true, clean, true, "ok", clean);
            check(observer, false, null, false, "ok", null);
        }
        check(new HmSegObserver(this::got), true, seg, false, "bad", seg);
        check(new HmSegObserver(this::got), false, null, false, "ok", null);
        // These observers pass any body on as success, and a failure on with a null result.
        Object[] bodies = {img, new BdAiOcrIdCardRet(), new BdAiOcrBusinessLicenseRet(), new BdAiSpeechRet()};
        BaseApi.IObserverCallback[] passOn = {new BdAiImgRetObserver(this::got), new BdAiOcrIdCardObserver(this::got),
                new BdAiOcrLicenseObserver(this::got), new BdAiSpeechObserver(this::got)};
        for (int i = 0; i < passOn.length; i++) {
            check(passOn[i], true, bodies[i], true, "ok", bodies[i]);
            check(passOn[i], false, null, false, "ok", null);
        }
    }
}
