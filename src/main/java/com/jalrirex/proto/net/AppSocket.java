/*
 * Builds and parses the length-prefixed, checksummed frames of a binary request protocol, and runs
 * a blocking request and reply exchange. renderWriteByte lays out an outgoing frame. sendMsg
 * passes the caller's bytes to ConnectionManager unchanged, then polls
 * MessageQueues.receivedQueue, which is filled elsewhere. It strips the reply's header and trailer
 * with parseRevBytes. The deprecated recvMsg and write use the plain socket field instead; write
 * opens that socket on first use and reuses it afterwards.
 */
package com.jalrirex.proto.net;

import com.jalrirex.config.ApiConfig;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.protollib.net.ConnectionManager;
import com.jalrirex.protollib.net.MessageEnum;
import com.jalrirex.protollib.net.MessageQueues;
import com.ocean.util.LogUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.zip.Adler32;

public class AppSocket {

    /**
     * Shared by recvMsg and write. write creates it once from ApiConfig.serverHost and
     * ApiConfig.serverPort, and nothing in this class closes it.
     */
    public Socket socket = null;
    private DataOutputStream out;

    /**
     * 得到接收到的数据
     */
    @Deprecated
    private byte[] recvMsg() {
        byte[] sockReadData = null;
        try {
            InputStream instream = socket.getInputStream();
            byte[] buffer = new byte[1024];
            // Returns only what a single read delivers, at most 1024 bytes; a longer reply needs
            // further reads.
            int length = instream.read(buffer);
            // At end of stream read returns -1, so this allocation throws and the catch below
            // turns the result into null.
            sockReadData = new byte[length];
            for (int i = 0; i < sockReadData.length; i++) {
                sockReadData[i] = buffer[i];
            }
            LogUtils.e("recvMsg()" + sockReadData.length
                    + "response:" + new String(sockReadData));
        } catch(Exception se) {
            LogUtils.e("recvMsg()读取数据流出错" + se.getMessage());
            sockReadData = null;
        }
        return sockReadData;
    }

    Adler32 adler32 = new Adler32();

    /**
     * Frame layout is the length field, the type-length field, the type bytes, the message data,
     * then a 4-byte checksum. messageType and messageData must be non-null.
     */
    public byte[] renderWriteByte(String messageType, byte[] messageData) {
        byte[] messageTypeLenByte = AppNavigator.intToBytes(messageType.length());
        byte[] messageTypeByte = messageType.getBytes();
        byte[] messageData1 = messageData;
        // The length value counts everything after the length field itself, checksum included. For
        // example, with 4-byte int encodings, type "PING" and 10 data bytes it is 4 + 4 + 10 + 4 =
        // 22.
        byte[] changdu = AppNavigator.intToBytes(messageTypeLenByte.length
                + messageTypeByte.length + messageData1.length + 4);

        // Only these three parts feed the checksum; the length field is left out of it.
        byte[] sumByte = new byte[messageTypeLenByte.length
                + messageTypeByte.length + messageData1.length];

        // 校验和
        byte[] jiaoyanhebyte = new byte[4];

        System.arraycopy(messageTypeLenByte, 0, sumByte, 0, messageTypeLenByte.length);
        System.arraycopy(messageTypeByte, 0, sumByte, messageTypeLenByte.length,
                messageTypeByte.length);
        System.arraycopy(messageData1, 0, sumByte,
                messageTypeLenByte.length + messageTypeByte.length,
                messageData1.length);
        long result = AppNavigator.adler32(sumByte);
        byte[] result2 = AppNavigator.longToBytes(result);
        // Keeps bytes 4 to 7 of the converted long, so longToBytes must return at least 8 bytes or
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(result2, 4, jiaoyanhebyte, 0, 4);

        byte[] requestHeader = new byte[changdu.length + messageTypeLenByte.length
                                        + messageTypeByte.length + messageData1.length
                                        + jiaoyanhebyte.length];

        System.arraycopy(changdu, 0, requestHeader, 0, changdu.length);

        System.arraycopy(messageTypeLenByte, 0, requestHeader, changdu.length,
                messageTypeLenByte.length);
        System.arraycopy(messageTypeByte, 0, requestHeader,
                messageTypeLenByte.length + changdu.length,
                messageTypeByte.length);
        System.arraycopy(messageData1, 0, requestHeader,
                messageTypeLenByte.length + messageTypeByte.length + changdu.length,
                messageData1.length);
        System.arraycopy(jiaoyanhebyte, 0, requestHeader,
                messageTypeLenByte.length + messageTypeByte.length + messageData1.length + changdu.length,
                jiaoyanhebyte.length);

        return requestHeader;
    }

    @Deprecated
    private void write(byte[] messageByte) {
        try {
            if (socket == null) {
                socket = new Socket(ApiConfig.serverHost, ApiConfig.serverPort);
            }
            // A new DataOutputStream wraps the same socket stream on every call. It is left open,
            // because closing it would also close the socket.
            out = new DataOutputStream(socket.getOutputStream());
            out.write(messageByte);
            LogUtils.e("send:" + new String(messageByte));
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the 4-byte length field, the 4-byte type-length field and the type name, and drops the
     * trailing 4-byte checksum without checking it. The type name's byte count comes from
     * message.toString() in the default charset.
     */
    public byte[] parseRevBytes(byte[] revByte, MessageEnum message) {
        int e = message.toString().getBytes().length;

        // 返回的dataBody
        int tjiaoyanhenglen = revByte.length - 4 - 4 - e - 4;
        byte[] tjiaoyanhe = new byte[tjiaoyanhenglen];
        System.arraycopy(revByte, 4 + 4 + e, tjiaoyanhe, 0, tjiaoyanhe.length);

        return tjiaoyanhe;
    }

    /**
     * 发送数据
     *
     * @param messageData
     *            protobuf文件序列化后的字节数组
     * @param messageType
     *            请求的消息类型
     * @return 请求数据的返回值
     * @throws Exception
     */
    public byte[] sendMsg(byte[] messageData, MessageEnum messageType) throws Exception {
        ConnectionManager.send(messageData);
        // The queue is checked at i = 3, 2, 1 and 0, with a one-second sleep after each miss, so
        // the wait gives up after four checks, about four seconds.
        int i = 3;
        while (i >= 0) {
            if (MessageQueues.receivedQueue.size() > 0) {
                // ConnectionManager.close2() is called on both the reply path and the timeout
                // path.
                ConnectionManager.close2();
                // Takes the oldest queued entry whatever its type; messageType only decides how
                // many header bytes parseRevBytes skips.
                byte[] revByte = MessageQueues.receivedQueue.remove();
                LogUtils.e("" + new String(revByte));
                return parseRevBytes(revByte, messageType);
            } else {
                i--;
            }
            Thread.sleep(1000);
        }
        ConnectionManager.close2();
        throw new Exception("can't receive data in 20s");

    }

}
