/*
 * Block node that runs a fixed array of statements in order inside a child ParseState with a fresh
 * variable map. It stops early when a statement's result is a return, break or continue. While the
 * block runs, the parent state's position counts the finished statements, and getWeight reads it
 * to sum their priorities; the old position is restored afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class SequenceNode extends NodeBase {
    public final Expression[] nodes;

    public SequenceNode(ArrayList<Expression> nodes, byte depth) {
        super(depth);
        // Copies the list into an array, so later changes to the list do not change the node.
        this.nodes = new Expression[nodes.size()];
        nodes.toArray(this.nodes);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!super.equals(that)) {
            return false;
        }
        SequenceNode thatNode = (SequenceNode) that;
        return Arrays.equals(this.nodes, thatNode.nodes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.nodes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        for (Expression expression : nodes) {
            for (byte d = 0; d < depth; ++d) {
                sb.append("  ");
            }
            sb.append(expression.toString());
            sb.append("\n");
        }
        // The closing delimiter is indented one level less than the statements it encloses.
        for (byte d = 0; d < depth - 1; ++d) {
            sb.append("  ");
        }
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }

    @Override
    public final int getPriority() {
        // Priority is 2 plus the priority of each statement; for example, statements with
        // priorities 3 and 1 give 6.
        int ret = 2;
        for (Expression e : nodes) {
            ret += e.getPriority();
        }
        return ret;
    }

    @Override
    public final int getWeight(ParseState state) {
        // Weight is 1 plus the priorities of the statements before position; with position 1 and
        // priorities 3 and 1, it is 1 + 3 = 4.
        int ret = 1;
        for (int i = 0; i < state.position; ++i) {
            ret += nodes[i].getPriority();
        }
        return ret;
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        // An empty block returns this result, which holds null.
        ParseResult result = new ParseResult(null);
        ParseState blockState = new ParseState(new HashMap<>(), state, false);
        int pos = state.position;
        // The caller's position is saved, then reset to 0 and advanced after each finished
        // statement, so getWeight can see how far the block has run.
        state.position = 0;
        // Stops at the first statement whose result ends the block.
        for (Expression e : nodes) {
            result = e.evaluate(blockState, input);
            if (result.isReturn
                    || result.isBreak
                    || result.isContinue) {
                break;
            }
            ++state.position;
        }
        // Restoring the position lets the enclosing code keep its own count. The result returned
        // is the last one evaluated, including the one that stopped the loop.
        state.position = pos;
        return result;
    }
}
