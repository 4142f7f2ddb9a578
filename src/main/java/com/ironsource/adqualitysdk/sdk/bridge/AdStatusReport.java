/*
 * Holds one ad unit's reporting state and writes a multi-line status report to the log when it is
 * moved into a state with ordinal 3 to 5. Callers fill label, tag, adUnitId, key, value and
 * errorType first, then call setState. setState resets errorType and builds the text from those
 * fields. It sends LOADED and SUCCESS reports to AdQualityLog at info level and the other states
 * to Log.w.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

/** 广告状态报告：保存状态与错误级别，并在特定状态下输出日志 */
public final class AdStatusReport {
    public AdStatusReport(String label) {
        this.label = label;
    }

    public String label;

    public String tag;

    /**
     * Starts as IDLE and is replaced on each setState call.
     */
    public EventType state = EventType.IDLE;

    public ErrorLevel errorType = ErrorLevel.NONE;

    public String adUnitId;
    public String extraInfo;
    public String key;

    public String value;
    /**
     * Fixed value compared with adUnitId: a match in any state but SUCCESS replaces the unit id
     * with fixed text in the report.
     */
    public static final String placeholder = StringFog.decrypt(
                "",
                ""
    );

    /** 根据错误级别的序号生成详情文本 */
    public final String buildDetail(ErrorLevel errorLevel) {
        if (errorLevel == null) return null;
        // Picks the text by ordinal: 1 formats label, adUnitId and extraInfo, 2 formats label and
        // adUnitId, 3 to 5 give fixed text, and any other ordinal gives null, as does a null
        // level, so the caller skips the detail line.
        switch (errorLevel.ordinal()) {
            case 1:
                return String.format(StringFog.decrypt("", ""), label, adUnitId, extraInfo);
            case 2:
                return String.format(StringFog.decrypt("", ""), label, adUnitId);
            case 3:
                return StringFog.decrypt("", "");
            case 4:
                return StringFog.decrypt("", "");
            case 5:
                return StringFog.decrypt("", "");
            default:
                return null;
        }
    }

    /** 更新状态，序号为 3~5 的状态会输出日志 */
    public final void setState(EventType state) {
        this.state = state;

        // The stored error level survives only when the new state is NONE; any other state clears
        // it to ErrorLevel.NONE.
        if (state != EventType.NONE) this.errorType = ErrorLevel.NONE;

        // A null state throws here; states outside ordinals 3 to 5 are stored without any logging.
        switch (state.ordinal()) {
            case 3:
            case 4:
            case 5:

                // Reports for one fixed label are suppressed entirely.
                if (label.equals(StringFog.decrypt(
                                "",
                                ""
                ))) break;

                StringBuilder builder = new StringBuilder();

                String title = StringHelper.format("", "",
                        new StringBuilder().append(StringFog.decrypt("", "")).append(label)
                );

                // When set, tag follows the label in the title line.
                if (tag != null) title = new StringBuilder().append(title).append(tag).append(" ").toString();

                builder.append(new StringBuilder().append(title).append(StringFog.decrypt(
                        "",
                        ""
                )).toString()).append("\n");

                String text = null;

                String adUnitPart = null;

                // The unit line appears only when adUnitId is non-null.
                if (label != null && adUnitId != null) {
                    if (adUnitId.equals(placeholder) && state != EventType.SUCCESS) {
                        adUnitPart = StringFog.decrypt("", "");
                    } else {
                        adUnitPart = adUnitId;
                    }

                    text = FormatUtils.format(
                            "", "", new StringBuilder().append(label), adUnitPart);
                }
                if (text != null) builder.append(text.concat("\n"));

                String keyValue = null;
                // The key/value line needs both parts; either being null omits it.
                if (key != null && value != null) {
                    keyValue = new StringBuilder()
                            .append(StringFog.decrypt("", ""))
                            .append(key)
                            .append(StringFog.decrypt("", ""))
                            .append(value)
                            .toString();
                }
                if (keyValue != null) builder.append(keyValue.concat("\n"));

                // The last fixed line names the state, e.g. LOADED, or fixed text for NONE.
                builder.append(new StringBuilder()
                        .append(StringFog.decrypt("", ""))
                        .append(this.state == EventType.NONE
                                ? StringFog.decrypt("", "")
                                : this.state.name()).append("\n").toString());

                String errorDetail = null;
                // LOADED and SUCCESS go to AdQualityLog at info level without error detail.
                if (state == EventType.LOADED || state == EventType.SUCCESS) {
                    String infoTag = StringFog.decrypt("", "");
                    AdQualityLog.info(infoTag, infoTag, builder.toString(), true);
                } else {
                    // errorType here is NONE unless the new state is NONE, because the reset above
                    // ran first.
                    errorDetail = buildDetail(errorType);
                    if (errorDetail != null) builder.append(new StringBuilder().append(StringFog.decrypt("", "")).append(errorDetail).toString());

                    String message = builder.toString();
                    String logTag = StringFog.decrypt(
                            "",
                            ""
                    );
                    // The warning is printed when logging is paused or the log level allows
                    // WARNING; otherwise the report is dropped.
                    if (AdQualityLog.isPaused()) {
                        Log.w(AdQualityLog.formatTag(logTag), message);
                        return;
                    }
                    if (AdQualityLog.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
                        Log.w(AdQualityLog.formatTag(logTag), message);
                        return;
                    }
                }
        }
    }
}
