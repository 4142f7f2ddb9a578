/*
 * Reads a numeric literal at the cursor, with an optional leading minus, pushes a NumberNode and
 * returns the cursor just past the literal. Any other character goes to the next parser in the
 * chain. A '-' counts as a sign only when the stack is empty or its top node is operator-like.
 * After an operand it is left for operator parsing, so "a-1" stays a subtraction.
 */
package com.bytedance.adsdk.fm.ro.lb.parser;

import com.bytedance.adsdk.expression.engine.util.CharChecks;
import com.bytedance.adsdk.expression.engine.lexer.Parser;
import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.fm.ro.ro.node.NumberNode;
import com.bytedance.adsdk.expression.engine.model.Operator;

import java.util.Deque;

public class NegativeNumberParser extends AbstractParser {
    private boolean isNumberStart(String expr, int cursor, Deque<ExprNode> nodeStack) {
        // Prefix is allowed -, 0 ~ 9, starting with - must be a negative sign if it is
        if ('-' == charAt(cursor, expr)) {
            if (nodeStack.peek() != null) {
                if (!Operator.isOperatorLike(nodeStack.peek().type())) {
                    return false;
                }
            }

            // A sign must be followed directly by a digit, so "-.5" or "- 3" throws instead of
            // being passed on.
            if (!CharChecks.isDigit(charAt(cursor + 1, expr))) {
                throw new IllegalArgumentException("Unrecognized - symbol, not a negative number or operator, problem range:" + expr.substring(0, cursor));
            }
            return true;
        } else {
            return CharChecks.isDigit(charAt(cursor, expr));
        }
    }

    @Override
    public int parse(String expr, int cursor, Deque<ExprNode> nodeStack, Parser parser) {
        if (!isNumberStart(expr, cursor, nodeStack)) {
            return parser.parse(expr, cursor, nodeStack);
        }

        int nodeStartPtr = cursor;
        if (charAt(cursor, expr) == '-') {
            cursor++;
        }

        boolean hitDot = false;

        while (true) {
            char curr = charAt(cursor, expr);
            if (CharChecks.isDigit(curr)) {
                cursor++;
                continue;
            }

            // Only one dot is accepted, and a second one, as in "1.2.3", throws. A trailing dot
            // such as "5." is kept, and NumberNode parses it as Float 5.0.
            if (!hitDot && curr == '.') {
                hitDot = true;
                cursor++;
                continue;
            }

            if (curr == '.') {
                throw new IllegalArgumentException("Illegal negative number format, problem interval:" + expr.substring(nodeStartPtr, cursor));
            }
            nodeStack.push(new NumberNode(expr.substring(nodeStartPtr, cursor)));
            break;
        }
        return cursor;
    }
}
