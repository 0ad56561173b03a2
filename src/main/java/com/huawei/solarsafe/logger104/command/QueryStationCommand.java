/*
 * Builds the frame that queries site information, sending a placeholder StationInfo as the
 * payload. The constructor fills it with two "\0" strings and two 0.00 values.
 * getSendStationCommandBytes serializes it after the common part, records the combined length in
 * the head, and returns the head followed by the body.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.bean.StationInfo;
import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

/**
 * 查询建站站点信息
 */

public class QueryStationCommand {

    private static final String TAG = "QueryStationCommand";

    private HeadCommand headCommand;
    private CommonCommand commonCommand;
    private StationInfo stationInfo;

    public QueryStationCommand() {
        headCommand = new HeadCommand(0x68);
        commonCommand = new CommonCommand(0x00, 0x00, 0xC1, 0x01, 0x90, 0x01, 0x00);
        stationInfo = new StationInfo("\0", "\0", 0.00, 0.00);
    }


    public byte[] getSendStationCommandBytes() {
        SimpleByteBuffer commonBuf = new SimpleByteBuffer();
        commonBuf.appendBytes(commonCommand.getCommonCommandByte());
        commonBuf.appendBytes(stationInfo.getStationInfoBytes());
        byte[] commonBytes = commonBuf.getBuffer();

        SimpleByteBuffer headBuf = new SimpleByteBuffer();
        // The head's data length must be set before its bytes are read. It counts the common part
        // plus the StationInfo bytes, not the head itself.
        headCommand.setDataLength(commonBytes.length);
        headBuf.appendBytes(headCommand.getHeadCommandByte());

        headBuf.appendBytes(commonBytes);
        Log.d(TAG, "↑------查询站点信息");
        return headBuf.getBuffer();

    }

    @Override
    public String toString() {
        return "QueryStationCommand{" +
                "headCommand=" + headCommand.toString() +
                ", commonCommand=" + commonCommand.toString() +
                ", stationInfo=" + stationInfo.toString() +
                '}';
    }
}
