/*
 * Checks StringHelpers' small text builders against fixed expected strings, then checks that its
 * warning helper writes one log line that Robolectric's ShadowLog captures.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import android.util.Xml;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ListItem;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class StringHelpersTest {

  @Test
  public void helpersBuildTextsAndALogLine() throws Exception {
    assertEquals(16, StringHelpers.scaleOffset(10, 3, 2, 1));
    assertEquals(7, StringHelpers.lengthWithOffset("abc", 4));
    // A null string counts as four characters, the length of "null": 4 plus the offset 1 gives 5.
    assertEquals(5, StringHelpers.lengthWithOffset(null, 1));
    assertEquals("init", StringHelpers.newBuilder("init").toString());
    assertEquals("n7", StringHelpers.concatInt("n", 7));
    assertEquals("ab", StringHelpers.concatStrings("a", "b"));
    assertEquals("abc", StringHelpers.concatThree("a", "b", "c"));
    assertEquals("xab", StringHelpers.appendPair(new StringBuilder("x"), "a", "b"));
    Fragment fragment = new Fragment();
    assertEquals("<" + fragment + ">", StringHelpers.concatFragment("<", fragment, ">"));

    List<ListItem> items = new ArrayList<>();
    StringHelpers.addListItem("aaa1", items);
    assertEquals("aaa1", items.get(0).text);

    // appendTexts appends T() then P() to the builder, in that order, so "x" becomes "xTP".
    c.d.e.a.a_2 texts = new c.d.e.a.a_2() {
      public String T() { return "T"; }
      public String P() { return "P"; }
    };
    assertEquals("xTP", StringHelpers.appendTexts(texts, new StringBuilder("x")));
    RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), null);
    // The expected text is built from the list's own x() string, so the check holds for whatever
    // that method returns.
    assertEquals("x" + list.x(), StringHelpers.appendViewState(list, new StringBuilder("x")));
    XmlPullParser parser = Xml.newPullParser();
    parser.setInput(new StringReader("<a/>"));
    assertEquals("x" + parser.getPositionDescription() + "!", StringHelpers.appendParserPosition(parser, new StringBuilder("x"), "!"));

    // The last argument becomes the log tag, and the middle strings are joined to the prefix
    // without separators, at warning level.
    StringHelpers.logWarning(16, "note:", "one", "two", "Simulator");
    ShadowLog.LogItem line = ShadowLog.getLogsForTag("Simulator").get(0);
    assertEquals(Log.WARN, line.type);
    assertEquals("note:onetwo", line.msg);
  }
}
