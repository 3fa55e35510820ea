/*
 * Tests the replies JsBridgeRouter produces. Messages it cannot read or route get a reply with
 * success false, which still carries the route from the message's title. sendResult passes a
 * positive code through and sends -1 for any other.
 */
package app.web.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeRouterTest {
    /**
     * Built with null; the routes under test need nothing from it.
     */
    final JsBridgeRouter router = new JsBridgeRouter(null);
    final List<String> answers = new ArrayList<>();

    /**
     * Sends one message and requires exactly one reply, delivered before handler returns, which it
     * returns parsed.
     */
    JSONObject answer(Object message) throws Exception {
        answers.clear();
        router.handler(message, answers::add);
        assertEquals(1, answers.size());
        return new JSONObject(answers.get(0));
    }

    @Test
    public void emptyUnreadableAndUnknownMessagesGetTheErrorAnswer() throws Exception {
        assertFalse(answer("").getBoolean("success"));
        assertFalse(answer("not json").getBoolean("success"));
        JSONObject unknown = answer("{\"url\":\"nope\",\"title\":\"r9\"}");
        assertFalse(unknown.getBoolean("success"));
        assertEquals("r9", unknown.getString("route"));
    }

    @Test
    public void sendResultPassesOnlyAPositiveCode() throws Exception {
        router.sendResult(5, "r1", answers::add);
        router.sendResult(0, "r2", answers::add);
        assertEquals(5, new JSONObject(answers.get(0)).getJSONObject("").getInt(""));
        // 0 is not positive, so -1 is sent in its place.
        assertEquals(-1, new JSONObject(answers.get(1)).getJSONObject("").getInt(""));
    }
}
