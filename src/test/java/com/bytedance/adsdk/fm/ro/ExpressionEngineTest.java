/*
 * Tests ExpressionEngine by evaluating expressions over one fixed JSON object and by checking
 * parse errors, describe output and operator precedence. eval wraps the data under default_key.
 * assertRejected requires parse alone to throw IllegalArgumentException.
 */
package com.bytedance.adsdk.fm.ro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpressionEngineTest {

  private static Object eval(String expr) throws Exception {
    // a.b is [1,5] and a.s is x, so with zero-based indexing a.b[1] is 5.
    JSONObject data = new JSONObject("{\"a\":{\"b\":[1,5],\"s\":\"x\"}}");
    return ExpressionEngine.evaluate(expr, Collections.singletonMap("default_key", data));
  }

  private static void assertRejected(String... exprs) {
    for (String expr : exprs) {
      assertThrows(expr, IllegalArgumentException.class, () -> ExpressionEngine.parse(expr));
    }
  }

  @Test public void evaluatesAgainstJsonData() throws Exception {
    assertEquals("yes", eval("a.b[1] + 2 < 10 ? 'yes' : 'no'"));
    // -1 with no space is a negative literal, so -1 + 5 gives the integer 4, while "- 1" is
    // rejected below.
    assertEquals(4, eval("-1 + a.b[1]"));
    // Mixing an integer and a decimal gives a Float, 1.5f, not a Double.
    assertEquals(1.5f, eval("1 + 0.5"));
    assertEquals("x", eval("a.s"));
    // The upper-case FALSE is accepted as the boolean keyword.
    assertEquals("no", eval("FALSE ? 'yes' : 'no'"));
    assertNull(eval("null"));
  }

  @Test public void malformedExpressionsThrow() {
    // operator characters forming no operator, an unknown keyword, bad numbers
    assertRejected("1 = 2", "1 - 2", "1 & 2", "yes", "- 1", "1.2.3");
  }

  @Test public void describeGivesTheExpressionWithoutSpaces() {
    // Spaces are dropped, and quoted strings keep their single quotes.
    assertEquals("a.b[1]+2<10?'yes':'no'", ExpressionEngine.parse(" a.b[1] + 2 < 10 ? 'yes' : 'no' ").describe());
    // The null keyword is described as NULL.
    assertEquals("-1+NULL", ExpressionEngine.parse("-1 + null").describe());
  }

  @Test public void plusBindsBeforeLessThanBeforeTernary() throws Exception {
    assertEquals(true, eval("1 + 2 < 4"));
    assertEquals(false, eval("3 < 1 + 1"));
    assertEquals(-1, eval("1 < 2 ? -1 : 1"));
    // Nested ternaries group to the right: false ? 'a' : (true ? 'b' : 'c') gives b.
    assertEquals("b", eval("false ? 'a' : true ? 'b' : 'c'"));
    // A ternary in the middle branch: true ? (false ? 'a' : 'c') : 'd' gives c.
    assertEquals("c", eval("true ? false ? 'a' : 'c' : 'd'"));
  }

  @Test public void incompleteExpressionsThrow() {
    // An unclosed quote, a missing operand, two values in a row, a ternary missing its colon or
    // its condition, and an unknown operator character.
    assertRejected("'open", "1 +", "1 2", "true ? 1", "? 1 : 2", "1 # 2");
  }
}
