/*
 * Turns a list of Token objects into a tree of statement and expression nodes by recursive
 * descent, keyed on token values and TokenType labels. parseStatement picks a statement form from
 * its first token and hands expressions to a precedence chain: parseConditional, parseLogical,
 * parseComparison, parseAdditive, parseMultiplicative, parsePostfix and parsePrimary, each calling
 * the next for its operands. All parsing methods share the position cursor; they advance it as
 * they consume tokens and step it back by one when a lookahead token belongs to an outer rule.
 * Every node built passes through cacheExpression or cacheStatement, which intern equal nodes in
 * two static maps shared by all parser instances. Errors surface as ParseException carrying the
 * current depth.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ExpressionParser {

    static {
        StringFog.decrypt("", "");
    }

    /**
     * Interning table for expression nodes: when an equal node is already stored, that instance is
     * returned instead of the new one, so equal subtrees share one object across every parser
     * instance. Lookups rely on the node classes' equals and hashCode.
     */
    public static final HashMap expressionCache = new HashMap();
    /**
     * Same interning scheme for statement nodes, filled and read by cacheStatement.
     */
    public static final HashMap statementCache = new HashMap();
    /**
     * Index of the next unread token. nextToken reads and advances it, and lookahead code undoes a
     * read with position-- when the token is not one it handles.
     */
    public int position = 0;
    /**
     * Attached to every ParseException. parseBlock adds one before each statement and one more
     * after its closing token; no method here lowers it.
     */
    public int depth = 0;
    /**
     * Current block nesting level: parseBlock raises it on entry and lowers it on exit, and
     * IfStatement records it. Being a byte, it wraps to negative values past 127 nested blocks.
     */
    public byte blockCounter = 0;


    //<editor-fold desc="Token Constants">
    public static final String IF_KEYWORD = StringFog.decrypt("", "");
    /**
     * Checked only right after an if branch, and only while tokens remain, to attach an optional
     * else branch.
     */
    public static final String ELSE_KEYWORD = StringFog.decrypt("", "");
    public static final String FOR_KEYWORD = StringFog.decrypt("", "");
    public static final String WHILE_KEYWORD = StringFog.decrypt("", "");
    public static final String RETURN_KEYWORD = StringFog.decrypt("", "");
    public static final String BREAK_KEYWORD = StringFog.decrypt("", "");
    public static final String CONTINUE_KEYWORD = StringFog.decrypt("", "");
    /**
     * Used in three places: it starts a block statement in parseStatement, it is expected before
     * both try and catch bodies, and in parsePrimary it starts an object literal.
     */
    public static final String BLOCK_START = StringFog.decrypt("", "");
    public static final String TRY_KEYWORD = StringFog.decrypt("", "");
    public static final String CATCH_KEYWORD = StringFog.decrypt("", "");
    /**
     * Matched in parsePrimary, where it yields the shared NullLiteral.instance rather than a new
     * node.
     */
    public static final String NULL_LITERAL = StringFog.decrypt("", "");
    /**
     * Matched as a keyword in parsePrimary; it must be followed by one expected token and then a
     * member invocation.
     */
    public static final String SPECIAL_NAME = StringFog.decrypt("", "");
    public static final String LIST_KEYWORD = StringFog.decrypt("", "");
    //</editor-fold>

    public static Pair<String, ExpressionNode> parseDeclaration(ExpressionParser parser, List<Token> tokens) {
        // Reads name token, assignment token, then a conditional expression. The name must carry
        // TokenType.NAME, not IDENTIFIER; otherwise a ParseException cites the offending token.
        Token nameToken = parser.nextToken(tokens);
        if (nameToken.label != TokenType.NAME) {
            throw new ParseException(parser.depth, StringFog.decrypt("", "") + nameToken, null);
        }
        String name = nameToken.value;
        Token assignToken = parser.nextToken(tokens);
        String assignOperator = StringFog.decrypt("", "");
        String assignHint = StringFog.decrypt("", "");
        // The assignment token is checked after the name is taken, so a mismatch error can cite
        // the name as context.
        parser.expectToken(assignToken, assignOperator, name, assignHint);
        // The value can be any expression the precedence chain accepts, starting from the
        // conditional level.
        ExpressionNode value = parser.parseConditional(tokens);
        return Pair.create(name, value);
    }

    /**
     * Returns the first stored statement equal to the argument, storing the argument when none
     * exists. Callers must keep the returned instance, because the argument is dropped whenever an
     * equal one was stored earlier.
     */
    public static Expression cacheStatement(Expression statement) {
        Expression existing = (Expression) ExpressionParser.statementCache.get(statement);

        if (existing == null) {
            ExpressionParser.statementCache.put(statement, statement);
            return statement;
        }
        return existing;
    }


    /**
     * Same interning as cacheStatement, applied to expression nodes and the expressionCache map.
     */
    public static ExpressionNode cacheExpression(ExpressionNode expression) {
        ExpressionNode existing = (ExpressionNode) ExpressionParser.expressionCache.get(expression);
        if (existing == null) {
            ExpressionParser.expressionCache.put(expression, expression);
            return expression;
        }
        return existing;
    }

    /**
     * Assembles an error text in order: a fixed prefix, the expected text, the occurred object
     * only when non-null, the actual text, then the hint only when non-null. With occurred and
     * hint both null, only the prefix, expected and actual parts remain.
     */
    public static String buildMessage(String expected, String actual, Object occurred, String hint) {
        String occurrence = "";
        if (occurred != null) {
            occurrence = StringFog.decrypt("", "") + occurred;
        }
        StringBuilder message = TextAppender.append("", "",
                new StringBuilder().append(StringFog.decrypt("", "")).append(expected).append(occurrence),
                actual);
        String suggestion = "";
        if (hint != null) {
            suggestion = TextJoiner.join("", "", new StringBuilder(), hint);
        }
        return message.append(suggestion).toString();
    }

    /**
     * Looks at the token under position without consuming it. At or past the end it returns null
     * instead of throwing, which is how parseBlock detects end of input. Any exception from the
     * list access is rethrown as a ParseException.
     */
    public final Token peekToken(List<Token> tokens) {
        try {
            if (position < tokens.size()) {
                return tokens.get(position);
            }
            return null;
        } catch (Exception e) {
            throw new ParseException(depth, StringFog.decrypt("", ""), e);
        }
    }

    /**
     * Consumes the first token and picks a kind from its value. A token matching no keyword,
     * including one whose hash matches a case but whose equality check fails, leaves kind at -1
     * and is parsed as an expression statement.
     */
    public final Expression parseStatement(ArrayList<Token> tokens) {
        String value = nextToken(tokens).value;
        // string switch: hash code first, then equality
        int kind = -1;
        switch (value.hashCode()) {
            case -934396624:
                if (value.equals(RETURN_KEYWORD)) {
                    kind = 4;
                }
                break;
            case -567202649:
                if (value.equals(CONTINUE_KEYWORD)) {
                    kind = 6;
                }
                break;
            case 59:
                if (value.equals(StringFog.decrypt("", ""))) {
                    kind = 0;
                }
                break;
            case 123:
                if (value.equals(BLOCK_START)) {
                    kind = 7;
                }
                break;
            case 3357:
                if (value.equals(IF_KEYWORD)) {
                    kind = 1;
                }
                break;
            case 101577:
                if (value.equals(FOR_KEYWORD)) {
                    kind = 2;
                }
                break;
            case 115131:
                if (value.equals(TRY_KEYWORD)) {
                    kind = 8;
                }
                break;
            case 116519:
                if (value.equals(LIST_KEYWORD)) {
                    kind = 9;
                }
                break;
            case 94001407:
                if (value.equals(BREAK_KEYWORD)) {
                    kind = 5;
                }
                break;
            case 113101617:
                if (value.equals(WHILE_KEYWORD)) {
                    kind = 3;
                }
                break;
            default:
                break;
        }
        switch (kind) {
            case 0:
                // The lone terminator token forms an empty statement holding a null expression.
                return cacheStatement(new ExpressionStatement(null));

            case 1: {
                // The opening token must follow the keyword directly, and the closing token must
                // follow the condition.
                expectListToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                ExpressionNode condition = parseConditional(tokens);
                expectToken(nextToken(tokens), StringFog.decrypt("", ""), condition, StringFog.decrypt("", ""));
                Expression thenBranch = parseStatement(tokens);
                Expression elseBranch = null;

                // When no tokens remain, this check is skipped and the if has no else. When the
                // else keyword is present, it is consumed before its statement is parsed.
                if (position < tokens.size() && peekToken(tokens).value.equals(ELSE_KEYWORD)) {
                    position++;
                    elseBranch = parseStatement(tokens);
                }
                // blockCounter is the nesting level at this point: 0 at top level, 1 for an if
                // directly inside one block.
                return cacheStatement(new IfStatement(condition, thenBranch, elseBranch, blockCounter));
            }

            case 2: {
                expectListToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                ExpressionNode init = null;
                String separator = StringFog.decrypt("", "");
                // The init part is optional: if the separator comes first, it is skipped and init
                // stays null.
                if (!peekToken(tokens).value.equals(separator)) {
                    init = parseConditional(tokens);
                    expectToken(nextToken(tokens), separator, init, TextJoiner.join("", "", new StringBuilder(), separator));
                } else {
                    position++;
                }
                // Unlike init and update, the condition part has no empty-slot check, so something
                // parseConditional accepts must appear here.
                ExpressionNode cond = parseConditional(tokens);
                expectToken(nextToken(tokens),
                        StringFog.decrypt("", ""),
                        cond,
                        StringFog.decrypt("", "")
                );
                ExpressionNode update = null;
                String updateTerminator = StringFog.decrypt("", "");
                // The update part is optional in the same way. Its terminator token closes the
                // header before the body statement.
                if (!peekToken(tokens).value.equals(updateTerminator)) {
                    update = parseConditional(tokens);
                    expectToken(nextToken(tokens),
                            updateTerminator,
                            update,
                            TextJoiner.join("", "", new StringBuilder(), updateTerminator)
                    );
                } else {
                    position++;
                }
                Expression forBody = parseStatement(tokens);
                return cacheStatement(new ForStatement(init, cond, update, forBody));
            }

            case 3: {
                // The condition sits between two expected tokens. Both checks go through
                // expectListToken, so their errors carry no context object.
                expectListToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                ExpressionNode whileCond = parseConditional(tokens);
                expectListToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                Expression whileBody = parseStatement(tokens);
                return cacheStatement(new WhileStatement(whileCond, whileBody));
            }

            case 4: {
                Expression returnValue;
                // A return followed directly by the terminator keeps a null value. Either way, the
                // FlaggedValue is interned before the terminator is checked, and that interned
                // node is what the caller receives.
                if (peekToken(tokens).value.equals(StringFog.decrypt("", ""))) {
                    returnValue = cacheStatement(new FlaggedValue(null));
                } else {
                    returnValue = cacheStatement(new FlaggedValue(parseConditional(tokens)));
                }
                expectToken(nextToken(tokens), StringFog.decrypt("", ""), returnValue, StringFog.decrypt("", ""));
                return returnValue;
            }

            case 5:
                // break and continue take no operand; exactly one following token is expected.
                expectListToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                return cacheStatement(new BreakStatement());

            case 6:
                expectListToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                return cacheStatement(new ContinueStatement());

            case 7:
                // The block-start token was consumed as this statement's first token, so
                // parseBlock begins at the first inner statement.
                return parseBlock(tokens);

            case 8: {
                String blockStart = BLOCK_START;
                // Unlike kind 7, the try keyword was the first token, so the block-start token is
                // consumed here through expectListToken before parseBlock runs.
                expectListToken(tokens, blockStart, StringFog.decrypt("", ""));
                SequenceNode tryBlock = parseBlock(tokens);
                expectListToken(tokens, CATCH_KEYWORD, StringFog.decrypt("", ""));
                expectListToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                // The catch variable must be a single IDENTIFIER token. Any other label fails,
                // with the already parsed try block given as context.
                Token exceptionName = nextToken(tokens);
                TokenType identifierType = TokenType.IDENTIFIER;
                String hint = StringFog.decrypt("", "");
                if (!exceptionName.label.equals(identifierType)) {
                    fail(buildMessage(
                            identifierType.toString(),
                            exceptionName.label.toString(),
                            tryBlock,
                            hint
                    ));
                    return null;
                }
                // The variable is interned as a NamedElement, so repeated catch names share one
                // node.
                NamedElement exceptionVar = (NamedElement) cacheExpression(new NamedElement(exceptionName.value));
                expectListToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                expectListToken(tokens, blockStart, StringFog.decrypt("", ""));
                SequenceNode catchBlock = parseBlock(tokens);
                // The node holds the try block, the catch block and the catch variable, in that
                // order.
                return cacheStatement(new FallbackNode(tryBlock, catchBlock, exceptionVar));
            }

            case 9: {
                // LIST_KEYWORD is followed directly by its items, each read by
                // ValidatedResultInvoker up to the end delimiter, which parseList consumes.
                ArrayList exprs = parseList(
                        tokens,
                        StringFog.decrypt("", ""),
                        new ValidatedResultInvoker(this)
                );
                return cacheStatement(new ListLiteral(exprs));
            }

            default: {
                // Steps back so the first token, which matched no keyword, becomes the start of
                // the expression.
                position--;
                ExpressionNode expr = parseConditional(tokens);
                // Expression statements require a terminator token; the parsed expression is the
                // error context when it is missing.
                expectToken(nextToken(tokens),
                        StringFog.decrypt("", ""),
                        expr,
                        StringFog.decrypt("", "")
                );
                return cacheStatement(new ExpressionStatement(expr));
            }
        }
    }

    /**
     * Right-associative, because both branches call parseConditional again: operands c1, a, c2, b,
     * d written as two chained conditionals nest as ConditionalExpression(c1, a,
     * ConditionalExpression(c2, b, d)).
     */
    public final ExpressionNode parseConditional(List<Token> tokens) {
        ExpressionNode condition = parseLogical(tokens);
        // The bounds check comes first because peekToken returns null at the end, and reading
        // value from null would throw.
        if (position < tokens.size()) {
            Token next = peekToken(tokens);
            if (next.value.equals(StringFog.decrypt("", ""))) {
                position++;
                ExpressionNode truthy = parseConditional(tokens);
                expectToken(
                        nextToken(tokens),
                        StringFog.decrypt("", ""),
                        truthy,
                        StringFog.decrypt("", "")
                );
                ExpressionNode falsy = parseConditional(tokens);
                return cacheExpression(new ConditionalExpression(condition, truthy, falsy));
            }
        }
        return condition;
    }

    /**
     * Both logical operators share one level and recurse to the right, so neither takes precedence
     * over the other. Operands x, y, z joined first by the AndRule operator and then by the
     * LogicalOrExpression operator give AndRule(x, LogicalOrExpression(y, z)).
     */
    public final ExpressionNode parseLogical(List<Token> tokens) {
        ExpressionNode left = parseComparison(tokens);
        if (position < tokens.size()) {
            String op = nextToken(tokens).value;
            switch (op.hashCode()) {
                case 1216:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode rightAnd = parseLogical(tokens);
                        return cacheExpression(new AndRule(left, rightAnd));
                    }
                    break;

                case 3968:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode rightOr = parseLogical(tokens);
                        return cacheExpression(new LogicalOrExpression(left, rightOr));
                    }
                    break;

                default:
                    break;
            }
            // Any other token is pushed back for the caller to handle.
            position--;
            return left;
        }
        return left;
    }

    /**
     * Six comparison operators share one level, each parsing its right side with parseComparison.
     * A chain of two comparisons therefore nests to the right, for example EqualsExpression(a,
     * LessThanExpression(b, c)).
     */
    public final ExpressionNode parseComparison(List<Token> tokens) {
        ExpressionNode left = parseAdditive(tokens);
        if (position < tokens.size()) {
            String op = nextToken(tokens).value;
            switch (op.hashCode()) {
                case 1952:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode rightEquals = parseComparison(tokens);
                        return cacheExpression(new EqualsExpression(left, rightEquals));
                    }
                    break;

                case 1084:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode rightNotEquals = parseComparison(tokens);
                        return cacheExpression(new NotEqualsExpression(left, rightNotEquals));
                    }
                    break;

                case 60:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode rightLess = parseComparison(tokens);
                        return cacheExpression(new LessThanExpression(left, rightLess));
                    }
                    break;

                case 62:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode rightGreater = parseComparison(tokens);
                        return cacheExpression(new GreaterThanExpression(left, rightGreater));
                    }
                    break;

                case 1921:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode rightLessEq = parseComparison(tokens);
                        return cacheExpression(new LessEqualExpression(left, rightLessEq));
                    }
                    break;

                case 1983:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode rightGreaterEq = parseComparison(tokens);
                        return cacheExpression(new GreaterEqualExpression(left, rightGreaterEq));
                    }
                    break;

                default:
                    break;
            }
            position--;
            return left;
        }
        return left;
    }

    /**
     * Addition and subtraction associate differently. Subtraction folds into left inside the loop,
     * while addition parses the whole rest with parseAdditive and returns. So a minus b minus c
     * gives SubtractExpression(SubtractExpression(a, b), c), a plus b minus c gives
     * AddExpression(a, SubtractExpression(b, c)), and a minus b plus c gives
     * AddExpression(SubtractExpression(a, b), c).
     */
    public final ExpressionNode parseAdditive(List<Token> tokens) {
        ExpressionNode left = parseMultiplicative(tokens);
        while (position < tokens.size()) {
            String op = nextToken(tokens).value;
            switch (op.hashCode()) {
                case 43:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode rightAdd = parseAdditive(tokens);
                        return cacheExpression(new AddExpression(left, rightAdd));
                    }
                    break;
                case 45:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode rightSub = parseMultiplicative(tokens);
                        left = cacheExpression(new SubtractExpression(left, rightSub));
                        continue;
                    }
                    break;
                case 1376:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        // This operator takes no right operand and casts the left side to
                        // NamedElement; any other node type raises ClassCastException here.
                        return cacheExpression(new CounterWrapper((NamedElement) left));
                    }
                    break;
                case 1440:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        // Same single-operand form as the case above, also requiring a
                        // NamedElement on the left.
                        return cacheExpression(new ArgumentDecrementExpression((NamedElement) left));
                    }
                    break;

                default:
                    break;
            }
            position--;
            return left;
        }
        return left;
    }

    /**
     * Called after the member-access token has been consumed. It reads the member identifier, then
     * uses the next token to choose between a field read, a call, or a call preceded by a
     * type-parameter list.
     */
    public final ExpressionNode parseInvocation(ExpressionNode target, List<Token> tokens) {
        Token nameToken = nextToken(tokens);
        ArrayList typeParams = null;
        if (nameToken.label != TokenType.IDENTIFIER) {
            throw new ParseException(depth, StringFog.decrypt("", "") + nameToken, null);
        }
        String methodName = nameToken.value;
        Token lookahead = nextToken(tokens);

        // Type parameters are parsed first by ResultProcessor up to their own delimiter. The token
        // after them must then open the argument list, and parsing continues into the argument
        // path below.
        if (lookahead.value.equals(StringFog.decrypt("", ""))) {
            typeParams = parseList(
                    tokens,
                    StringFog.decrypt("", ""),
                    new ResultProcessor(this)
            );
            expectToken(nextToken(tokens),
                    StringFog.decrypt("", ""),
                    typeParams,
                    StringFog.decrypt("", "")
            );
        } else if (!lookahead.value.equals(StringFog.decrypt("", ""))) {
            // Neither opener follows, so the lookahead goes back to the stream and the member
            // becomes a field access on target.
            position--;
            return cacheExpression(new ReflectiveFieldExpression(target, methodName));
        }

        // Arguments run up to the end delimiter, each parsed by ExpressionItemParser. typeParams
        // stays null for calls without type parameters.
        ArrayList args = parseList(
                tokens,
                StringFog.decrypt("", ""),
                new ExpressionItemParser(this)
        );
        return cacheExpression(new MethodInvocation(target, methodName, typeParams, args));
    }

    /**
     * Applies member access and indexing left to right to one primary, wrapping target at each
     * step. A primary followed by a member call and then an index gives
     * JsonGetOperation(MethodInvocation(primary, ...), index).
     */
    public final ExpressionNode parsePostfix(List<Token> tokens) {
        ExpressionNode target = parsePrimary(tokens);
        while (position < tokens.size()) {
            Token nextToken = nextToken(tokens);
            String closingBracket;
            String value = nextToken.value;

            switch (value.hashCode()) {
                case 46:
                    if (value.equals(StringFog.decrypt("", ""))) {
                        target = parseInvocation(target, tokens);
                        continue;
                    }
                    break;
                case 91:
                    if (value.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode indexExpr = parseConditional(tokens);
                        closingBracket = StringFog.decrypt("", "");
                        expectToken(nextToken(tokens), closingBracket, indexExpr, StringFog.decrypt("", ""));
                        // After the closing token, one more token is read. If it matches the set
                        // token, the value after it is parsed and the node becomes
                        // JsonSetOperation; otherwise the token is put back and the node is a
                        // read.
                        Token peeked = nextToken(tokens);
                        if (peeked.value.equals(StringFog.decrypt("", ""))) {
                            ExpressionNode valueExpr = parseConditional(tokens);
                            target = cacheExpression(new JsonSetOperation(target, indexExpr, valueExpr));
                        } else {
                            position--;
                            target = cacheExpression(new JsonGetOperation(target, indexExpr));
                        }
                        continue;
                    }
                    break;
                default:
                    break;
            }
            // Any other token ends the postfix chain and is returned to the stream.
            position--;
            return target;
        }
        return target;
    }

    /**
     * Three operators share one level and fold to the left in the loop, with parsePostfix
     * operands. a, b, c joined by the multiply and then the divide operator give
     * DivideExpression(MultiplyExpression(a, b), c).
     */
    public final ExpressionNode parseMultiplicative(List<Token> tokens) {
        ExpressionNode left = parsePostfix(tokens);
        while (position < tokens.size()) {
            String op = nextToken(tokens).value;
            switch (op.hashCode()) {
                case 42:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode rightMul = parsePostfix(tokens);
                        left = cacheExpression(new MultiplyExpression(left, rightMul));
                        continue;
                    }
                    break;
                case 47:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode rightDiv = parsePostfix(tokens);
                        left = cacheExpression(new DivideExpression(left, rightDiv));
                        continue;
                    }
                    break;
                case 37:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        ExpressionNode rightMod = parsePostfix(tokens);
                        left = cacheExpression(new ModuloExpression(left, rightMod));
                        continue;
                    }
                    break;

                default:
                    break;
            }
            position--;
            return left;
        }
        return left;
    }

    public final SequenceNode parseBlock(ArrayList<Token> tokens) {
        ArrayList<Expression> statements = new ArrayList<>();
        // level is this block's nesting depth, 1 for an outermost block, and it is stored in the
        // SequenceNode.
        byte level = ++blockCounter;
        Token next = peekToken(tokens);
        // At the end of input (no token), parseStatement reports the missing close.
        while (next == null || !next.value.equals(StringFog.decrypt("", ""))) {
            depth++;
            statements.add(parseStatement(tokens));
            next = peekToken(tokens);
        }
        // Consumes the closing token that the loop found with peekToken.
        position++;
        depth++;
        // Restores the outer level, so sibling blocks receive the same level number.
        blockCounter--;
        return (SequenceNode) cacheStatement(new SequenceNode(statements, level));
    }

    /**
     * Parses the smallest unit by token label: identifiers with one token of lookahead, numeric
     * and boolean literals, special type names, keywords, and forms led by an operator token. A
     * NAME token falls through to VariableExpression at the end.
     */
    public final ExpressionNode parsePrimary(List<Token> tokens) {
        String tokenValue;
        Token nextToken;
        String nextValue;
        Token token = nextToken(tokens);
        TokenType label = token.label;

        if (label == TokenType.IDENTIFIER) {
            tokenValue = token.value;
            nextToken = nextToken(tokens);
            nextValue = nextToken.value;

            // One lookahead value makes a PairedExpression binding the name to a full conditional.
            // Another makes a CompositeExpression call with an argument list. Anything else is
            // pushed back, and the identifier becomes a NamedElement.
            switch (nextValue.hashCode()) {
                case 61:
                    if (nextValue.equals(StringFog.decrypt("", ""))) {
                        return cacheExpression(new PairedExpression(
                                (NamedElement) cacheExpression(new NamedElement(tokenValue)),
                                parseConditional(tokens)
                        ));
                    }
                    break;

                case 40:
                    if (nextValue.equals(StringFog.decrypt("", ""))) {
                        ArrayList combinedParams = parseList(
                                tokens,
                                StringFog.decrypt("", ""),
                                new ExpressionItemParser(this)
                        );

                        return cacheExpression(new CompositeExpression(tokenValue, combinedParams));
                    }
                    break;

                default:
                    break;
            }
            position--;
            return cacheExpression(new NamedElement(tokenValue));

        } else if (label != TokenType.NAME
                && label != TokenType.INTEGER
                && label != TokenType.DECIMAL
                && label != TokenType.BOOLEAN) {
            if (label == TokenType.SPECIAL) {
                tokenValue = token.value;
                // The token text is kept unchanged as a TypeNameLiteral.
                return cacheExpression(new TypeNameLiteral(tokenValue));
            } else if (label == TokenType.KEYWORD) {
                tokenValue = token.value;
                switch (tokenValue.hashCode()) {
                    case 3392903:
                        if (tokenValue.equals(NULL_LITERAL)) {
                            // takes the class lock before reading the shared instance
                            synchronized (NullLiteral.class) {
                            }
                            return NullLiteral.instance;
                        }
                        break;
                    case 109801339:
                        if (tokenValue.equals(SPECIAL_NAME)) {
                            // After the one expected token, the invocation is parsed on a
                            // NamedElement that carries SPECIAL_NAME itself.
                            nextToken = nextToken(tokens);
                            nextValue = StringFog.decrypt("", "");
                            expectToken(nextToken, nextValue, token, StringFog.decrypt("", ""));
                            ExpressionNode invocationTarget = cacheExpression(new NamedElement(SPECIAL_NAME));
                            return parseInvocation(invocationTarget, tokens);
                        }
                        break;
                    default:
                        break;
                }
                // Any other keyword yields null without reading further tokens.
                return null;
            } else if (label == TokenType.OPERATOR) {
                tokenValue = token.value;
                switch (tokenValue.hashCode()) {
                    case 40:
                        if (tokenValue.equals(StringFog.decrypt("", ""))) {
                            // The inner conditional is wrapped in GroupExpression, so grouping
                            // stays visible in the tree. The closing token is checked only after
                            // wrapping.
                            ExpressionNode parenIndex = cacheExpression(new GroupExpression(parseConditional(tokens)));
                            nextToken = nextToken(tokens);
                            nextValue = StringFog.decrypt("", "");
                            expectToken(nextToken, nextValue, parenIndex, StringFog.decrypt("", ""));
                            return parenIndex;
                        }
                        break;
                    case 91:
                        if (tokenValue.equals(StringFog.decrypt("", ""))) {
                            // A list literal: items are parsed by ExpressionItemParser up to the
                            // end delimiter and kept in source order.
                            ArrayList exprList = parseList(tokens, StringFog.decrypt("", ""), new ExpressionItemParser(this));
                            return cacheExpression(new ExpressionList(exprList));
                        }
                        break;
                    case 123:
                        if (tokenValue.equals(BLOCK_START)) {
                            HashMap map = new HashMap();
                            // Entries come from PairItemParser and are stored in a HashMap. When a
                            // key repeats, the later value replaces the earlier one, and entry
                            // order is not kept.
                            ArrayList<Pair> entries = parseList(tokens, StringFog.decrypt("", ""), new PairItemParser(this));
                            for (Pair entry : entries) {
                                map.put((String) entry.first, (ExpressionNode) entry.second);
                            }

                            return cacheExpression(new ObjectLiteral(map));
                        }
                        break;
                    case 45:
                        if (tokenValue.equals(StringFog.decrypt("", ""))) {
                            // A leading occurrence of this operator is written as 0 minus the next
                            // primary, so with a literal 5 it gives
                            // SubtractExpression(IntegerLiteral 0, IntegerLiteral 5). It takes
                            // only parsePrimary's result, so member access or indexing after it
                            // applies to the whole negation.
                            return cacheExpression(new SubtractExpression(
                                    cacheExpression(new IntegerLiteral(Integer.valueOf(0))),
                                    parsePrimary(tokens)
                            ));
                        }
                        break;
                    case 33:
                        if (tokenValue.equals(StringFog.decrypt("", ""))) {
                            // The operand comes from parsePostfix, so member access and indexing
                            // bind tighter here than with the negation above.
                            return cacheExpression(new NotExpression(parsePostfix(tokens)));
                        }
                        break;
                    default:
                        break;
                }
                // An operator token with no primary form fails, and the message includes its
                // value.
                fail(StringFog.decrypt("", "") + token.value);
                return null;

            } else {
                fail(StringFog.decrypt("", "") + token);
                return null;
            }

        } else if (label == TokenType.INTEGER) {
            try {
                tokenValue = token.value;
                // The literal becomes an IntegerLiteral when it fits an int; otherwise it is
                // retried as a long. For example, 3000000000 exceeds 2147483647 and becomes a
                // LongLiteral. Text that fits neither type fails.
                return cacheExpression(new IntegerLiteral(Integer.valueOf(Integer.parseInt(tokenValue))));
            } catch (Exception e) {
                try {
                    tokenValue = token.value;
                    return cacheExpression(new LongLiteral(Long.valueOf(Long.parseLong(tokenValue))));
                } catch (Exception exception) {
                    fail("Integer literal out of range: " + token.value);
                }
            }
        } else if (label == TokenType.DECIMAL) {
            tokenValue = token.value;
            // Decimal tokens are parsed with Double.parseDouble and wrapped as DoubleLiteral.
            return cacheExpression(new DoubleLiteral(Double.valueOf(Double.parseDouble(tokenValue))));
        } else if (label == TokenType.BOOLEAN) {
            tokenValue = token.value;
            // Boolean.parseBoolean gives true only for text equal to true, ignoring case; any
            // other text gives false.
            return cacheExpression(new BooleanLiteral(Boolean.valueOf(Boolean.parseBoolean(tokenValue))));
        }
        tokenValue = token.value;
        // Reached for NAME tokens, which become variable references by their text.
        return cacheExpression(new VariableExpression(tokenValue));
    }

    // Always throws; callers return afterwards only to satisfy the compiler.
    public final void fail(String message) {
        // The exception records the depth at the moment of failure.
        throw new ParseException(depth, message, null);
    }

    /**
     * Returns the token under position and advances past it. At end of input it raises a
     * ParseException instead of returning null, which is why lookahead code checks position
     * against tokens.size() before calling it.
     */
    public final Token nextToken(List<Token> tokens) {
        try {
            if (position < tokens.size()) {
                return tokens.get(position++);
            }
            throw new ParseException(depth, StringFog.decrypt("", ""), null);
        } catch (Exception e) {
            throw new ParseException(depth, StringFog.decrypt("", ""), e);
        }
    }

    /**
     * The token value must equal expected exactly. occurred and hint go to buildMessage to
     * describe where the mismatch happened.
     */
    public final void expectToken(Token token, String expected, Object occurred, String hint) {
        if (!token.value.equals(expected)) {
            fail(buildMessage(
                    TextFinisher.finish("", "", TextAppender.append("", "", new StringBuilder(), expected)),
                    TextFinisher.finish("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(token.value)),
                    occurred,
                    hint));
        }
    }

    /**
     * Parses a delimited list whose opening token was already consumed. Items are separated by one
     * fixed separator token and closed by endDelimiter, which is consumed. Tokens a, separator, b,
     * end give [a, b], and an immediate end gives an empty list. The element type depends on
     * itemParser.
     */
    @SuppressWarnings("unchecked")
    public final ArrayList parseList(List<Token> tokens, String endDelimiter, ItemParser itemParser) {
        ArrayList<Object> list = new ArrayList<>();

        if (!nextToken(tokens).value.equals(endDelimiter)) {
            // Puts the first token back, so the item parser sees it.
            position--;
            list.add(itemParser.parse(tokens));
            Token token = nextToken(tokens);

            while (token.value.equals(StringFog.decrypt("", ""))) {
                list.add(itemParser.parse(tokens));
                token = nextToken(tokens);
            }
            // Any token other than the separator or endDelimiter after an item fails, with the
            // items parsed so far as context.
            expectToken(token, endDelimiter, list,
                    TextFinisher.finish("", "", TextAppender.append("", "", new StringBuilder(), endDelimiter)));
            return list;
        } else {
            return list;
        }
    }

    /**
     * Consumes one token and requires it to equal expected; the error carries no context object,
     * only the suggestion as hint.
     */
    public final void expectListToken(ArrayList<Token> tokens, String expected, String suggestion) {
        expectToken(nextToken(tokens), expected, null, suggestion);
    }
}
