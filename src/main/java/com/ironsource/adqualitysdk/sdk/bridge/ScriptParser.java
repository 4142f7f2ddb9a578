/*
 * Tokenizes the script text, then one ExpressionParser reads statements until its position passes
 * the last token. The statements are joined into a single sequence node.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// Turns a config's script text into the statements and expressions that run it.
public final class ScriptParser {

    /**
     * If the script is a single statement that is already a sequence, it is returned as is rather
     * than wrapped again. Otherwise the statements are wrapped in a new sequence passed through
     * cacheStatement. Empty text gives an empty sequence.
     */
    public static SequenceNode parse(String file, String name, String text) {
        ArrayList tokens = Tokenizer.tokenize(file, name, text);
        ExpressionParser parser = new ExpressionParser();
        ArrayList<Expression> statements = new ArrayList<>();
        // Every parseStatement call has to move position forward, or this loop never ends.
        while (parser.position < tokens.size()) {
            statements.add(parser.parseStatement(tokens));
        }
        if (statements.size() == 1 && statements.get(0) instanceof SequenceNode) {
            return (SequenceNode) statements.get(0);
        }
        return (SequenceNode) ExpressionParser.cacheStatement(new SequenceNode(statements, (byte) 1));
    }

    /**
     * Uses a fresh parser to read one conditional expression from the tokens.
     */
    public static ExpressionNode parseExpression(String file, String name, String text) {
        return new ExpressionParser().parseConditional(Tokenizer.tokenize(file, name, text));
    }
}
