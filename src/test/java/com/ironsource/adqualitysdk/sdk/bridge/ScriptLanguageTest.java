/*
 * Exercises the SDK's config script engine from text to result. start builds a remote config from
 * the fixed JSON, runs a network's load and start tasks over it, and returns the first session;
 * the tests then use that session's scope, class functions, dispatcher and manager. The tests
 * follow the engine's order: tokenizer and parser, literal and name nodes, calls resolved through
 * scope variables, then class functions, then the network's built-ins, and finally blocks with
 * loops, branches, returns and catch. Most trees are built from node classes directly, because the
 * tokenizer yields only operators.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The config script: tokenized, parsed into nodes, run against its scope and the network's built-ins.
@RunWith(RobolectricTestRunner.class)
public class ScriptLanguageTest {
    // The config's keys are hidden: the code reads them all as "". Class "Net" has three functions.
    static final String CONFIG = "{\"\":{\"Net\":{\"\":{\"noop\":{\"\":\" 42 \"},"
            + "\"bad\":{\"\":\"x + 1;\"},\"sum\":{\"\":[\"a\",\"b\"]}}}}}";
    /**
     * Captured before the test runs, so restore can put back whatever listener a network load
     * leaves in place.
     */
    final WeakReference savedListener = LogUtils.listenerRef;

    @After
    public void restore() {
        LogUtils.listenerRef = savedListener;
        // Cleared so that no session from this test is seen by the next one.
        SessionHolder.current = null;
    }

    // As a network's load does: its config, session manager and start task make the script's inputs
    static ParseInput start(JsBridgeHandler handler) {
        // Each call parses the config anew into a fresh ParseState, so tests do not share scopes.
        RemoteConfig config = new RemoteConfig(CONFIG, ParseState.create());
        AdSessionManager manager = new AdSessionManager(RuntimeEnvironment.getApplication(), config, null, new CommandDispatcher(), handler);
        AdQualityVerifier verifier = new AdQualityVerifier(null, null, "key", null, null);
        new NetworkStartTask(new NetworkLoadTask(verifier, manager, "net", "Net")).execute();
        // The first session the start task created is the script's input.
        return (ParseInput) manager.getSessionsCopy().get(0);
    }

    static ArrayList list(Object... items) {
        // A mutable copy, because the engine takes raw ArrayLists.
        return new ArrayList(Arrays.asList(items));
    }

    static ExpressionNode parse(Token... tokens) {
        // The cast passes the tokens as the varargs array itself instead of as a single element.
        return new ExpressionParser().parseConditional(list((Object[]) tokens));
    }

    @Test
    public void configScriptIsParsedStartedAndRun() {
        ParseInput input = start(new LevelPlayHolder("lp"));
        // The three function entries, noop, bad and sum, each become one method.
        assertEquals(3, input.functions.classDef.methods.size());
        // " 42 ": the digits match no (hidden) pattern, so no tokens: the function runs an empty block
        ParseResult noop = ParseInput.callFunction(input, "noop", true, true, new ArrayList());
        // A result object exists but holds null, because an empty block returns nothing.
        assertNotNull(noop);
        assertNull(noop.value);
        // operators alone make no statement, and quoted argument names crash the tokenizer: no body, no result
        assertNull(input.functions.findMethod("bad").body);
        assertNull(ParseInput.callFunction(input, "bad", true, true, new ArrayList()));
        // The argument names are kept even though no body was parsed.
        assertArrayEquals(new String[]{"a", "b"}, input.functions.findMethod("sum").argNames);
        assertNull(input.functions.findMethod("sum").body);
        // the mediation's sessions are shared with the other configs' scripts under their class key
        assertSame(input, input.manager.config.sink.values.get(input.functions.classDef.key));
        // The second host's session is not registered in its sink, so the sharing depends on the
        // handler passed to start.
        ParseInput other = start(new MBridgeHost("mb"));
        assertFalse(other.manager.config.sink.values.containsValue(other));
    }

    @Test
    public void tokenizerWithHiddenPatternsYieldsOnlyOperators() {
        StringBuilder values = new StringBuilder();
        for (Object token : Tokenizer.tokenize("f", "n", "(a == b) && c--;")) {
            assertEquals(TokenType.OPERATOR, ((Token) token).label);
            // Brackets make the empty token value visible in the joined string.
            values.append('[').append(((Token) token).value).append(']');
        }
        // names and '&' are reported and skipped; "==" keeps its first char, "--" is all hidden
        assertEquals("[(][=][)][][;]", values.toString());
        // Opening a string or character literal throws straight out of the tokenizer instead of
        // being reported.
        assertThrows(StringIndexOutOfBoundsException.class, () -> Tokenizer.tokenize("f", "n", "\"s\""));
        assertThrows(StringIndexOutOfBoundsException.class, () -> Tokenizer.tokenize("f", "n", "'c'"));
        // The parser rejects the operator-only token list that the tokenizer produced above.
        assertThrows(ParseException.class, () -> ScriptParser.parse("f", "n", "(a == b) && c--;"));
        // Text that yields no tokens parses to a program with no nodes.
        assertEquals(0, ScriptParser.parse("f", "n", " 42 ").nodes.length);
    }

    @Test
    public void parserMakesLiteralAndNameNodesThatEvaluate() {
        ParseInput input = start(new LevelPlayHolder("lp"));
        ParseState state = input.scope;
        // Bound in the session's scope so the identifier lookups below can find it.
        state.set("limit", 3);
        assertEquals(41, parse(new Token(TokenType.INTEGER, "41")).evaluate(state, input).value);
        // A value past the int range is read as a long: 99999999999 is larger than 2147483647.
        assertEquals(99999999999L, parse(new Token(TokenType.INTEGER, "99999999999")).evaluate(state, input).value);
        assertEquals(2.5, parse(new Token(TokenType.DECIMAL, "2.5")).evaluate(state, input).value);
        assertEquals(true, parse(new Token(TokenType.BOOLEAN, "true")).evaluate(state, input).value);
        // A NAME token evaluates to its own text, not to a variable's value.
        assertEquals("s", parse(new Token(TokenType.NAME, "s")).evaluate(state, input).value);
        // a name looks at the token after it (here ";", left unread)
        Token end = new Token(TokenType.OPERATOR, ";");
        assertEquals(3, parse(new Token(TokenType.IDENTIFIER, "limit"), end).evaluate(state, input).value);
        // a name that is no variable is the class's function of that name, else an error
        assertSame(input.functions.findMethod("sum"), parse(new Token(TokenType.IDENTIFIER, "sum"), end).evaluate(state, input).value);
        assertThrows(ParseException.class, () -> parse(new Token(TokenType.IDENTIFIER, "none"), end).evaluate(state, input));
        // Equal literal tokens give the very same node object, so literal nodes are shared.
        assertSame(parse(new Token(TokenType.INTEGER, "41")), parse(new Token(TokenType.INTEGER, "41")));
        // An opening parenthesis with nothing after it is rejected while parsing, before any
        // evaluation.
        assertThrows(ParseException.class, () -> parse(new Token(TokenType.OPERATOR, "(")));
        // "" is every hidden operator: after a name it opens a conditional that never closes
        assertThrows(ParseException.class, () -> new ExpressionParser().parseStatement(
                list(new Token(TokenType.IDENTIFIER, "limit"), new Token(TokenType.OPERATOR, ""))));
    }

    @Test
    public void callsGoToScriptVariablesThenClassFunctionsThenBuiltIns() {
        ParseInput input = start(new MBridgeHost("mb"));
        FunctionSpec sum = input.functions.findMethod("sum");
        ArrayList<Expression> body = new ArrayList<>();
        // The body is s = a + b; return s / 2; return -1, with FlaggedValue acting as the return.
        body.add(new ExpressionStatement(new PairedExpression(new NamedElement("s"),
                new AddExpression(new NamedElement("a"), new NamedElement("b")))));
        body.add(new FlaggedValue(new DivideExpression(new NamedElement("s"), new IntegerLiteral(2))));
        body.add(new FlaggedValue(new IntegerLiteral(-1)));
        sum.body = new SequenceNode(body, (byte) 1);
        // A new scope with its own value map over the session scope; variables put below go into
        // this map.
        ParseState state = new ParseState(new HashMap(), input.scope, false);
        // int + long is long, long / int stays whole; the first return ends the block
        assertEquals(3L, new CompositeExpression("sum", list(new IntegerLiteral(3), new LongLiteral(4L))).evaluate(state, input).value);
        assertEquals(3, new CompositeExpression("sum", list(new IntegerLiteral(3), new IntegerLiteral(4))).evaluate(state, input).value);
        // A string on the left makes + concatenate: "x" and 1 give "x1".
        assertEquals("x1", new AddExpression(new VariableExpression("x"), new IntegerLiteral(1)).evaluate(state, input).value);
        // a wrong argument count leaves the arguments unbound
        assertThrows(ParseException.class, () -> new CompositeExpression("sum", list(new IntegerLiteral(1))).evaluate(state, input));
        // a script variable holding a function comes before the class's function of that name
        state.values.put("sum", input.functions.findMethod("noop"));
        // noop's body is empty, so the call returns null whatever arguments it is given.
        assertNull(new CompositeExpression("sum", list(new IntegerLiteral(3), new IntegerLiteral(4))).evaluate(state, input).value);
        // other names go to the network's built-ins; their names are hidden, so only "" finds one
        CampaignEx ad = new CampaignEx();
        ad.setVideoUrlEncode("v.mp4");
        state.values.put("ad", ad);
        // videoUrl matches no built-in, so the call yields null instead of failing.
        assertNull(new CompositeExpression("videoUrl", list(new NamedElement("ad"))).evaluate(state, input).value);
        // The dispatcher is called directly with the one name it recognizes, reading the ad's
        // video URL.
        assertEquals("v.mp4", input.dispatcher.dispatch(input, "", list(ad), input.functionContext, state));
    }
    static SequenceNode block(Expression... statements) {
        return new SequenceNode(list((Object[]) statements), (byte) 1);
    }

    @Test
    public void statementsLoopBranchContinueReturnAndCatch() {
        ParseInput input = start(new MBridgeHost("mb"));
        ParseState state = new ParseState(new HashMap(), input.scope, false);
        NamedElement i = new NamedElement("i");
        NamedElement n = new NamedElement("n");
        // n = 0; for (i = 0; i < 9; i++) { if (i == 2) continue; n = n + i; if (i == 3) return n * 10; } return -1;
        SequenceNode loopBody = block(
                new IfStatement(new EqualsExpression(i, new IntegerLiteral(2)), new ContinueStatement(), null, (byte) 2),
                new ExpressionStatement(new PairedExpression(n, new AddExpression(n, i))),
                new IfStatement(new EqualsExpression(i, new IntegerLiteral(3)), new FlaggedValue(new MultiplyExpression(n, new IntegerLiteral(10))), null, (byte) 2));
        SequenceNode script = block(new ExpressionStatement(new PairedExpression(n, new IntegerLiteral(0))),
                new ForStatement(new PairedExpression(i, new IntegerLiteral(0)), new LessThanExpression(i, new IntegerLiteral(9)), new CounterWrapper(i), loopBody),
                new FlaggedValue(new IntegerLiteral(-1)));
        // Trace: i=0 gives n=0, i=1 gives n=1, i=2 is skipped, and i=3 gives n=4 and returns 4 *
        // 10 = 40, so the final return -1 is never reached.
        assertEquals(40, script.evaluate(state, input).value);
        // a failing statement hands its error to the catch block under the caught name
        NamedElement e = new NamedElement("e");
        // The unknown name throws a ParseException, and the catch block returns it through the
        // bound name e.
        Object caught = new FallbackNode(block(new ExpressionStatement(new NamedElement("none"))), block(new FlaggedValue(e)), e).evaluate(state, input).value;
        assertTrue(caught instanceof ParseException);
    }
}
