/*
 * Checks how script nodes reach into host objects through reflection. call wraps a method
 * invocation on a named scope variable: it turns Integer and Long arguments into literal nodes and
 * strings into VariableExpression nodes, and returns the evaluated value. The other tests drive
 * the SDK's FieldSearcher with a ConfigHolder filter and its object searcher with QueryOptions.
 * They use CampaignEx and two small local classes whose fields are known.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;

import com.ironsource.mediationsdk.IronSource;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The script's reflection on the objects it is given: method calls, field reads, field searches.
@RunWith(RobolectricTestRunner.class)
public class ScriptReflectionTest {
    final WeakReference savedListener = LogUtils.listenerRef;

    /**
     * Adds one declared field to CampaignEx, so searches can tell a class's own fields from
     * inherited ones.
     */
    static class Banner extends CampaignEx {
        int slot = 7;
    }

    @After
    public void restore() {
        LogUtils.listenerRef = savedListener;
        SessionHolder.current = null;
    }

    /**
     * types holds nodes that name the parameter types; null leaves the method choice to the
     * argument values.
     */
    static Object call(ParseState state, ParseInput input, String target, String name, java.util.ArrayList types, Object... args) {
        java.util.ArrayList nodes = new java.util.ArrayList();
        for (Object arg : args) {
            nodes.add(arg instanceof Integer ? new IntegerLiteral((Integer) arg) : arg instanceof Long ? new LongLiteral((Long) arg) : new VariableExpression((String) arg));
        }
        return new MethodInvocation(new NamedElement(target), name, types, nodes).evaluate(state, input).value;
    }

    @Test
    public void scriptCallsMethodsAndReadsFieldsOfItsObjects() {
        ParseInput input = ScriptLanguageTest.start(new MBridgeHost("mb"));
        ParseState state = new ParseState(new HashMap(), input.scope, false);
        CampaignEx ad = new CampaignEx();
        com.mintegral.msdk.base.entity.CampaignEx old = new com.mintegral.msdk.base.entity.CampaignEx();
        state.values.put("ad", ad);
        state.values.put("old", old);
        state.values.put("cls", String.class);
        state.values.put("IS", IronSource.class);
        // A fresh ConfigHolder, whose superDepth field is read further down.
        state.values.put("filter", new ConfigHolder());
        // methods found from the arguments' types, or from the types the script names
        call(state, input, "ad", "setCreativeId", null, "cr");
        assertEquals("cr", call(state, input, "ad", "getCreativeId", null));
        // The cls node names String as the parameter type used to pick the setter.
        call(state, input, "ad", "setPlacementId", ScriptLanguageTest.list(new NamedElement("cls")), "p");
        assertEquals("p", ad.getPlacementId());
        // an int parameter takes an Integer, not a Long: no such method, so the built-ins get it (none by that name)
        call(state, input, "old", "setLinkType", null, 5);
        // A Long fits no int parameter, so the call falls through to the built-ins and returns
        // null, and the link type stays 5.
        assertNull(call(state, input, "old", "setLinkType", null, 9L));
        assertEquals(5, old.getLinkType());
        // on a class: its static methods, else the methods of Class itself
        assertSame(IronSource.getImpressionDataListeners(), call(state, input, "IS", "getImpressionDataListeners", null));
        // cls holds a Class object with no static getName, so Class's own method answers.
        assertEquals("java.lang.String", call(state, input, "cls", "getName", null));
        // fields: declared ones are read, public or not; a missing one is an error
        assertEquals(-1, new ReflectiveFieldExpression(new NamedElement("filter"), "superDepth").evaluate(state, input).value);
        ad.setId("c1");
        assertEquals("c1", new ReflectiveFieldExpression(new NamedElement("ad"), "id").evaluate(state, input).value);
        assertThrows(ParseException.class, () -> new ReflectiveFieldExpression(new NamedElement("ad"), "none").evaluate(state, input));
    }

    @Test
    public void fieldSearchMatchesTypeModifiersSkipsAndSuperclasses() throws Exception {
        // The searcher comes from the shared component registry.
        FieldSearcher searcher = ComponentRegistry.getInstance().configStore;
        CampaignEx ad = new CampaignEx();
        ad.setId("c1");
        Field first = searcher.findFieldByType(CampaignEx.class, String.class);
        assertEquals(String.class, first.getType());
        // Reading the field from an instance must not throw.
        first.get(ad);
        ConfigHolder filter = new ConfigHolder();
        // A default filter finds the same String field as the plain type search.
        assertEquals(first, searcher.findField(CampaignEx.class, filter));
        filter.maxDepth = 1;
        // With maxDepth set to 1, a different field is returned than the first match.
        Field second = searcher.findField(CampaignEx.class, filter);
        assertNotEquals(first, second);
        filter.exactType = true;
        // With exactType set, no field of CampaignEx qualifies.
        assertNull(searcher.findField(CampaignEx.class, filter));
        filter.exactType = false;
        filter.requiredModifiers = Modifier.STATIC;
        // Requiring the static modifier leaves no field that matches.
        assertNull(searcher.findField(CampaignEx.class, filter));
        filter.requiredModifiers = 0;
        filter.excludedTypes.add(String.class);
        // Excluding String alone leaves nothing, so every field the filter matched here is a
        // String.
        assertNull(searcher.findField(CampaignEx.class, filter));
        // a subclass's own fields only, unless its superclasses are searched too
        assertNull(searcher.findFieldByType(Banner.class, String.class));
        ConfigHolder supers = new ConfigHolder();
        supers.type = String.class;
        supers.supersEnabled = true;
        assertEquals(String.class, searcher.findField(Banner.class, supers).getType());
        // Depth 0 gives only Banner's declared field, slot; depth 1 adds CampaignEx's declared
        // fields.
        assertEquals(1, FieldSearcher.getFieldsWithSupers(Banner.class, true, 0, null).length);
        assertEquals(CampaignEx.class.getDeclaredFields().length + 1,
                FieldSearcher.getFieldsWithSupers(Banner.class, true, 1, null).length);
    }

    static class Slots {
        /**
         * The target sits inside an array, so the search has to enter array elements to find it.
         */
        Object[] ads = {"a", "b"};
    }

    @Test
    public void objectSearchWalksArraysAndAnswersEmptyWithoutParams() {
        QueryOptions options = new QueryOptions();
        options.arrayDepth = -1;
        options.trackVisited = true;
        options.searchClasses = ScriptLanguageTest.list(Slots.class.getName()); // only its own fields are searched
        // The predicate matches the node whose value is "b", the second array element.
        QueryResult result = new QueryResult(new QueryState(node -> "b".equals(node.getValue()), null, options));
        Node found = ComponentRegistry.getInstance().objectSearcher.searchObject(new Slots(), result, 0, null);
        assertEquals("b", found.getValue());
        // no request parameters: nothing to search, no results
        ParseInput input = ScriptLanguageTest.start(new MBridgeHost("mb"));
        // A null second list item gives mapResults no parameters, so it returns an empty result.
        assertTrue(ReflectionFunctions.mapResults(input, input.scope, ScriptLanguageTest.list(new Slots(), null)).isEmpty());
    }
}
