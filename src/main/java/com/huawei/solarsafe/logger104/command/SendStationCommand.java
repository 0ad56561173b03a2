/*
 * Builds the frame that sends a StationInfo supplied by the caller. getSendStationCommandBytes
 * serializes it after the common part when called, records the combined length in the head, and
 * returns the head followed by the body.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.bean.StationInfo;
import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

public class SendStationCommand {

	private static final String TAG = "SendStationCommand";

	private HeadCommand headCommand;
	private CommonCommand commonCommand;
	private StationInfo stationInfo;

	public SendStationCommand(StationInfo stationInfo) {
		this.stationInfo = stationInfo;
		headCommand = new HeadCommand(0x68);
		commonCommand = new CommonCommand(0x00, 0x00, 0xC1, 0x01, 0x92, 0x01, 0x00);
	}


	public byte[] getSendStationCommandBytes() {
		SimpleByteBuffer commonBuf = new SimpleByteBuffer();
		commonBuf.appendBytes(commonCommand.getCommonCommandByte());
		// A null StationInfo given to the constructor throws here.
		commonBuf.appendBytes(stationInfo.getStationInfoBytes());
		byte[] commonBytes = commonBuf.getBuffer();

		SimpleByteBuffer headBuf = new SimpleByteBuffer();
		// The length is set before the head bytes are read, and it does not include the head
		// itself.
		headCommand.setDataLength(commonBytes.length);
		headBuf.appendBytes(headCommand.getHeadCommandByte());

		headBuf.appendBytes(commonBytes);
		Log.d(TAG, "↑------发送站点信息命令");
		return headBuf.getBuffer();

	}

	@Override
	public String toString() {
		return "SendStationCommand{" +
				"headCommand=" + headCommand +
				", commonCommand=" + commonCommand +
				", stationInfo=" + stationInfo +
				'}';
	}
}
