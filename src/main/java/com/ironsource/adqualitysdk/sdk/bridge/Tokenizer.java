package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Tokenizer {
    static {
        StringFog.decrypt("", "");
    }

    public static final String KEYWORD_LITERAL = StringFog.decrypt("", "");
    public static final String ALT_KEYWORD_LITERAL = StringFog.decrypt("", "");
    public static final Pattern identifierPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern quotedStringPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern charLiteralPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern symbolPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern variablePattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern functionPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern fallbackOperatorPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern operatorPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final List reservedWords = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""));

    public static String findMatchAt(Pattern pattern, String text, int at) {
        Matcher matcher = pattern.matcher(text);
        matcher.region(at, text.length());
        if (!matcher.find()) {
            return null;
        }
        return text.substring(matcher.start(), matcher.end());
    }

    public static ArrayList tokenize(String file, String name, String input) {
        ArrayList tokens = new ArrayList();
        int i = 0;
        while (i < input.length()) {
            char ahead = i + 1 < input.length() ? input.charAt(i + 1) : '\u0000';
            char current = input.charAt(i);
            if (current != '\n') {
                if (current != '\"') {
                    if (current != '\'') {
                        if (current != '!' && current != '<' && current != '=' && current != '>') {
                            if (current != '+') {
                                if (current == '-') {
                                    if (ahead == '-') {
                                        tokens.add(new Token(TokenType.OPERATOR, StringFog.decrypt("", "")));
                                        i += 2;
                                        continue;
                                    }
                                    tokens.add(new Token(TokenType.OPERATOR, new StringBuilder("").append(input.charAt(i)).toString()));
                                } else if (current == '/' || current == ':' || current == ';' || current == '?'
                                        || current == '%' || current == '[' || current == ']' || current == '{' || current == '}'
                                        || current == '(' || current == ')' || current == '*' || current == ',' || current == '.') {
                                    tokens.add(new Token(TokenType.OPERATOR, new StringBuilder("").append(input.charAt(i)).toString()));
                                } else if (!Character.isWhitespace(input.charAt(i))) {
                                    TokenType type = TokenType.BOOLEAN;
                                    String value = findMatchAt(functionPattern, input, i);
                                    if (TextUtils.isEmpty(value)) {
                                        type = TokenType.IDENTIFIER;
                                        value = findMatchAt(identifierPattern, input, i);
                                        if (!TextUtils.isEmpty(value)) {
                                            if (value.equals(KEYWORD_LITERAL) || value.equals(ALT_KEYWORD_LITERAL)) {
                                                type = TokenType.KEYWORD;
                                            } else if (reservedWords.contains(value)) {
                                                type = TokenType.SPECIAL;
                                            }
                                        }
                                    }
                                    if (TextUtils.isEmpty(value)) {
                                        type = TokenType.DECIMAL;
                                        value = findMatchAt(symbolPattern, input, i);
                                    }
                                    if (TextUtils.isEmpty(value)) {
                                        type = TokenType.INTEGER;
                                        value = findMatchAt(variablePattern, input, i);
                                    }
                                    if (TextUtils.isEmpty(value)) {
                                        type = TokenType.OPERATOR;
                                        value = findMatchAt(operatorPattern, input, i);
                                    }
                                    if (TextUtils.isEmpty(value)) {
                                        type = TokenType.OPERATOR;
                                        value = findMatchAt(fallbackOperatorPattern, input, i);
                                    }
                                    if (!TextUtils.isEmpty(value)) {
                                        tokens.add(new Token(type, value));
                                        i += value.length();
                                        continue;
                                    }
                                    ErrorReporter.report(StringBuilderHelper.build("", "", new StringBuilder(), file), StringBuilderHelper.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(input.charAt(i)).append(StringFog.decrypt("", "")).append(i), name), (Throwable) null, (ErrorReport) null);
                                }
                            } else if (ahead == '+') {
                                tokens.add(new Token(TokenType.OPERATOR, StringFog.decrypt("", "")));
                                i += 2;
                                continue;
                            } else {
                                tokens.add(new Token(TokenType.OPERATOR, new StringBuilder("").append(input.charAt(i)).toString()));
                            }
                        } else if (ahead == '=') {
                            tokens.add(new Token(TokenType.OPERATOR, StringHelper.build("", "", new StringBuilder().append(input.charAt(i)))));
                            i += 2;
                            continue;
                        } else {
                            tokens.add(new Token(TokenType.OPERATOR, new StringBuilder("").append(input.charAt(i)).toString()));
                        }
                    } else {
                        String word = findMatchAt(charLiteralPattern, input, i);
                        if (word == null) {
                            ErrorReporter.report(StringBuilderHelper.build("", "", new StringBuilder(), file), StringBuilderHelper.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(i), name), (Throwable) null, (ErrorReport) null);
                        } else {
                            String val = word.substring(1, word.length() - 1);
                            if (val.length() == 1) {
                                tokens.add(new Token(TokenType.INTEGER, String.valueOf((int) val.charAt(0))));
                            } else {
                                tokens.add(new Token(TokenType.NAME, val));
                            }
                            i += val.length() + 2;
                            continue;
                        }
                    }
                } else {
                    String quoted = findMatchAt(quotedStringPattern, input, i);
                    if (quoted == null) {
                        ErrorReporter.report(StringBuilderHelper.build("", "", new StringBuilder(), file), StringBuilderHelper.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(i), name), (Throwable) null, (ErrorReport) null);
                    } else {
                        String content = quoted.substring(1, quoted.length() - 1);
                        tokens.add(new Token(TokenType.NAME, content));
                        i += content.length() + 2;
                        continue;
                    }
                }
            }
            i++;
        }
        return tokens;
    }
}
