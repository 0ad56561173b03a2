package com.obsatro.baselibrary.utils;

/**
 * DuplicateGuard: 通用的“重复事件”拦截工具。
 *
 * <p>实现：维护一个“最近一次 code + 时间戳”，若在窗口期内（默认 2 秒）
 * 再次收到相同 code，则判定为重复事件。</p>
 */
public class DuplicateGuard {

    // 最近一次事件的时间戳（毫秒）。用于判断是否在窗口期内。
    private static long lastTimeMillis;

    // 最近一次事件的 code。初始为 -1 表示无事件。
    private static int lastCode = -1;

    /**
     * 判断当前事件是否重复。
     *
     * @param currentCode 当前事件的 code。
     * @return true 表示判定为重复（应忽略）；false 表示非重复（可继续处理）。
     *
     * 规则：
     * 1) 若与上一次 code 相同；且距离上次触发间隔小于 windowMillis（默认 2000ms），视为重复；
     * 2) 否则不视为重复，并将 lastCode/lastTimeMillis 更新为当前值。
     */
    public static boolean isDuplicate(int currentCode) {
        return isDuplicateWithin(currentCode, 2000L);
    }

    /**
     * 自定义时间窗口的去重判断。
     *
     * @param currentCode  当前事件的 code。
     * @param windowMillis 自定义去重窗口（毫秒）。
     * @return true 表示判定为重复；false 表示非重复。
     */
    public static boolean isDuplicateWithin(int currentCode, long windowMillis) {
        // 读取当前系统时间
        long nowMillis = System.currentTimeMillis();

        // 读取上次状态（用于判断重复与更新）
        int prevCode = lastCode;
        // The state is static, so every caller shares one slot and a different code resets it.
        // prevTimeMillis > 0 keeps the first call from counting as a duplicate, even for code -1.
        long prevTimeMillis = lastTimeMillis;

        // 判定重复：lastCode 相同且在窗口期内
        boolean duplicate = (prevCode == currentCode)
                && (prevTimeMillis > 0L)
                && (nowMillis - prevTimeMillis < windowMillis);

        // A duplicate does not refresh the timestamp, so the window runs from the last accepted
        // event. With 2000 ms, events at 0, 1500 and 2100 ms give: 1500 is a duplicate, 2100 is
        // accepted.
        if (duplicate) {
            // 重复事件不更新状态
            return true;
        }

        // 非重复：更新最近事件状态
        lastTimeMillis = nowMillis;
        lastCode = currentCode;
        return false;
    }
}
