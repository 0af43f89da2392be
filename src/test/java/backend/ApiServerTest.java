package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The backend stand-in's rules the app's jobs rest on, asked over HTTP as the app asks. */
public class ApiServerTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = ApiServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject call(String service, String method, String body) throws IOException {
        String query = "platformType=1&service=" + service + "&method=" + method
                + "&body=" + URLEncoder.encode(body, StandardCharsets.UTF_8);
        HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + server.port() + "/api?" + query).openConnection();
        try (InputStream in = conn.getInputStream()) {
            assertEquals(200, conn.getResponseCode());
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private JsonArray list(String service, String method, String body) throws IOException {
        JsonObject reply = call(service, method, body);
        assertTrue(reply.get("success").getAsBoolean());
        return reply.getAsJsonArray("datas");
    }

    @Test
    public void pagesHoldTwentyAndEndEmpty() throws IOException {
        JsonArray first = list("gsc", "getPoemListByHot", "{\"page\":0}");
        JsonArray second = list("gsc", "getPoemListByHot", "{\"page\":1}");
        assertEquals(20, first.size());
        assertTrue(second.size() > 0 && second.size() < 20);
        assertEquals(0, list("gsc", "getPoemListByHot", "{\"page\":2}").size());
        int last = Integer.MAX_VALUE;
        for (JsonArray page : new JsonArray[]{first, second}) {
            for (JsonElement poem : page) {
                int hot = poem.getAsJsonObject().get("hot").getAsInt();
                assertTrue(hot <= last);
                last = hot;
            }
        }
        assertEquals(20, list("chengyu", "getList", "{\"type\":\"0\",\"page\":0}").size());
        assertTrue(list("chengyu", "getList", "{\"type\":\"0\",\"page\":1}").size() > 0);
    }

    @Test
    public void listsAreFilteredAsAsked() throws IOException {
        JsonArray spring = list("gsc", "getPoemListByTag", "{\"page\":0,\"tag\":\"%t春,%\"}");
        assertTrue(spring.size() > 0);
        for (JsonElement poem : spring) assertTrue(poem.getAsJsonObject().get("tag").getAsString().contains("t春,"));
        assertEquals(0, list("gsc", "getPoemListByTag", "{\"page\":0,\"tag\":\"%t春天,%\"}").size());
        for (JsonElement poem : list("gsc", "getPoemListByTag", "{\"page\":0,\"tag\":\"%t_,%\"}")) {
            assertTrue(poem.getAsJsonObject().get("tag").getAsString().matches("(.*,)?t.,.*"));
        }

        JsonArray liBai = list("gsc", "getPoemListByAuthor", "{\"author\":\"李白\",\"dynasty\":\"唐\"}");
        assertTrue(liBai.size() > 1);
        for (JsonElement poem : liBai) assertEquals("李白", poem.getAsJsonObject().get("author").getAsString());
        assertEquals(0, list("gsc", "getPoemListByAuthor", "{\"author\":\"李白\",\"dynasty\":\"宋\"}").size());

        JsonArray typeOne = list("chengyu", "getList", "{\"type\":\"1\",\"page\":0}");
        assertTrue(typeOne.size() > 0 && typeOne.size() < 20);
        for (JsonElement idiom : typeOne) assertEquals(1, idiom.getAsJsonObject().get("type").getAsInt());
        JsonArray allQuotes = list("yulu", "getList", "{\"tag\":\"推荐\",\"page\":0}");
        assertEquals(allQuotes.size(), list("yulu", "getList", "{\"tag\":\"\",\"page\":0}").size());
        JsonArray study = list("yulu", "getList", "{\"tag\":\"学习\",\"page\":0}");
        assertTrue(study.size() > 0 && study.size() < allQuotes.size());
    }

    @Test
    public void neighboursFollowIdOrderAndStopAtTheEnds() throws IOException {
        JsonArray idioms = list("chengyu", "getList", "{\"type\":\"0\",\"page\":0}");
        int newest = idioms.get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject previous = call("chengyu", "getPreviousById", "{\"id\":" + newest + "}");
        assertEquals(newest - 1, previous.getAsJsonObject("datas").get("id").getAsInt());
        JsonObject next = call("chengyu", "getNextById", "{\"id\":" + (newest - 1) + "}");
        assertEquals(newest, next.getAsJsonObject("datas").get("id").getAsInt());

        JsonObject pastLast = call("chengyu", "getNextById", "{\"id\":" + newest + "}");
        assertFalse(pastLast.get("success").getAsBoolean());
        assertTrue(pastLast.get("datas").isJsonNull());
        assertFalse(pastLast.get("message").getAsString().isEmpty());
        JsonObject pastFirst = call("xiehouyu", "getPreviousById", "{\"id\":1}");
        assertFalse(pastFirst.get("success").getAsBoolean());
        assertTrue(pastFirst.get("datas").isJsonNull());
    }

    @Test
    public void loginChecksPasswordAndPhoneRegistersOnce() throws IOException {
        String reg = "{\"phone\":\"13800000000\",\"password\":\"secret1\",\"nickName\":\"诗友\"}";
        JsonObject registered = call("ploginreg", "doReg", reg);
        assertTrue(registered.get("success").getAsBoolean());
        assertEquals("诗友", registered.getAsJsonObject("datas").get("nickName").getAsString());
        assertFalse(registered.getAsJsonObject("datas").has("password"));
        JsonObject again = call("ploginreg", "doReg", reg);
        assertFalse(again.get("success").getAsBoolean());
        assertNotEquals("", again.get("message").getAsString());

        JsonObject wrong = call("ploginreg", "doLogin", "{\"phone\":\"13800000000\",\"password\":\"nope12\"}");
        assertFalse(wrong.get("success").getAsBoolean());
        assertNotEquals("", wrong.get("message").getAsString());
        assertFalse(call("ploginreg", "doLogin", "{\"phone\":\"13900000000\",\"password\":\"secret1\"}").get("success").getAsBoolean());
        assertTrue(call("ploginreg", "doLogin", "{\"phone\":\"13800000000\",\"password\":\"secret1\"}").get("success").getAsBoolean());

        assertTrue(call("ploginreg", "doChangePwd", "{\"phone\":\"13800000000\",\"password\":\"secret2\"}").get("success").getAsBoolean());
        assertFalse(call("ploginreg", "doLogin", "{\"phone\":\"13800000000\",\"password\":\"secret1\"}").get("success").getAsBoolean());
        assertTrue(call("ploginreg", "doLogin", "{\"phone\":\"13800000000\",\"password\":\"secret2\"}").get("success").getAsBoolean());
    }
}
