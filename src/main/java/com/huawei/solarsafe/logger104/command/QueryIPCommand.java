package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * 查询IP配置
 */
public class QueryIPCommand {
    private static final String TAG = "QueryIPCommand";
    private HeadCommand headCommand = new HeadCommand(104);
    private CommonCommand commonCommand = new CommonCommand(0x00,0x00,0xB5,0x01,0x90,0x01,0x0000000);
    private byte[] customData;

    public QueryIPCommand() {
        this.customData = ipToBytes("0.0.0.0");
    }

    /**
     * 获取协议Bytes
     */
    public byte[] getQueryIPBytes(){
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendBytes(commonCommand.getCommonCommandByte());
        simpleByteBuffer.appendBytes(customData);

        byte[] dataByte =  simpleByteBuffer.getBuffer();

        SimpleByteBuffer sb = new SimpleByteBuffer();
        headCommand.setDataLength(dataByte.length);
        sb.appendBytes(headCommand.getHeadCommandByte());
        sb.appendBytes(dataByte);
        Log.d(TAG,"↑------查询IP配置");
        return sb.getBuffer();
    }

    //组装自定义数据
    public byte[] ipToBytes(String ip) {
        String ipSplit[] = ip.split("\\.");

        // There is one byte per dotted part, each taken from index 3 of that part's converted
        // array.
        byte result[] = new byte[4]; //转成字节

        byte addr1[] = ModbusUtil.intToRegisters(Integer.parseInt(ipSplit[0]));
        //取第一段的低字节
        result[0] = addr1[3];

        byte addr2[] = ModbusUtil.intToRegisters(Integer.parseInt(ipSplit[1]));
        //取第二段的低字节
        result[1] = addr2[3];

        byte addr3[] = ModbusUtil.intToRegisters(Integer.parseInt(ipSplit[2]));
        //取第三段的低字节
        result[2] = addr3[3];

        byte addr4[] = ModbusUtil.intToRegisters(Integer.parseInt(ipSplit[3]));
        //取第四段的低字节
        result[3] = addr4[3];

        return result;
    }

    @Override
    public String toString() {
        return "ConfigIPCommand{" +
                "headCommand=" + headCommand.toString() +
                ", commonCommand=" + commonCommand.toString() +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
