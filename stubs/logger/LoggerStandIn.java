// Stand-in for the data logger (the pnlogger device the app sets up over Wi-Fi; a device, not
// rebuilt): a plain TCP server on 127.0.0.1 that reads the frames of the app's logger104 commands
// and answers each from the state it keeps, written from those commands' own encoding and the
// service's decoding (AutoStationService). JDK 17 only:
//
//     java stubs/logger/LoggerStandIn.java --port 2434 --esn PNL2301A0001
//
// A frame is 0x68, the body length (one byte), then the body: send and receive numbers (2 + 2),
// the type (1), the qualifier (1), the cause (2, little-endian), the common address (2) and the
// object address (3), then the data. A query (cause 0x90) is answered with cause 0x91 and the
// item's data (the connection limit, 0xD8, under 0x90 itself); a config (cause 0x92) stores its
// data and is echoed with cause 0x93; the import start (0xC5, cause 0x8C) is answered with the
// states 2 (devices taken) and 4 (import done; 5, failed, when it holds no devices); the
// second-line devices (type 0xC4) go out in pages of at most 9 (cause 0x94), then the end (0x95).
// The device record (type 0xC0: name, ESN, model and type of 20 bytes each, IP, status, version)
// is what the name, ESN, model, type and IP configs (0xD3, 0xD0, 0xD2, 0xD1, 0xB5) change.
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoggerStandIn {

    static final int DEVICE = 0xC0, SECOND_LINE = 0xC4, IMPORT = 0xC5, PAGE = 9, RECORD = 25;
    /** Where each device-field config writes inside the device record: offset and length. */
    static final Map<Integer, int[]> DEVICE_FIELDS = Map.of(0xD3, new int[]{0, 20}, 0xD0, new int[]{20, 20},
            0xD2, new int[]{40, 20}, 0xD1, new int[]{60, 20}, 0xB5, new int[]{80, 4});

    final Map<Integer, byte[]> items = new HashMap<>();
    final List<byte[]> secondLine = new ArrayList<>();

    LoggerStandIn(String esn) {
        byte[] device = new byte[88];
        put(device, 0, 20, "PNLogger");
        put(device, 20, 20, esn);
        put(device, 40, 20, "SmartLogger1000");
        put(device, 60, 20, "Logger");
        System.arraycopy(new byte[]{(byte) 192, (byte) 168, 8, 10}, 0, device, 80, 4);
        put(device, 85, 3, "100");
        items.put(DEVICE, device);
        items.put(0xB5, Arrays.copyOfRange(device, 80, 84));
        items.put(0xB9, new byte[]{3, 0, 1, 0, 0, 0});
        byte[] server = new byte[32];
        put(server, 0, 30, "203.0.113.20");
        server[30] = (byte) (2404 & 0xff);
        server[31] = (byte) (2404 >> 8);
        items.put(0xC8, server);
        items.put(0xB6, new byte[]{0, 0});
        items.put(0xB7, new byte[]{8, (byte) 0x80, 0x25, 0});
        items.put(0xB8, new byte[]{1, 0});
        items.put(0xC6, new byte[]{1});
        items.put(0xD8, new byte[]{80});
        items.put(0xBD, new byte[]{1});
        secondLine.add(record(1, esn.substring(0, Math.min(esn.length(), 12)) + "-INV1", 1, 1, 1));
        secondLine.add(record(2, esn.substring(0, Math.min(esn.length(), 12)) + "-INV2", 1, 1, 1));
    }

    static void put(byte[] into, int at, int length, String text) {
        byte[] b = text.getBytes(StandardCharsets.US_ASCII);
        Arrays.fill(into, at, at + length, (byte) 0);
        System.arraycopy(b, 0, into, at, Math.min(length, b.length));
    }

    /** A second-line device as the app writes it: address, ESN (20), sign point (LE), port, protocol. */
    static byte[] record(int addr, String esn, int signPoint, int port, int protocol) {
        byte[] r = new byte[RECORD];
        r[0] = (byte) addr;
        put(r, 1, 20, esn);
        r[21] = (byte) signPoint;
        r[22] = (byte) (signPoint >> 8);
        r[23] = (byte) port;
        r[24] = (byte) protocol;
        return r;
    }

    /** The answers to one frame (type, cause, data); the session remembers the paging and batches. */
    synchronized List<Object[]> answer(int type, int cause, byte[] data, Session session) {
        List<Object[]> out = new ArrayList<>();
        int kind = cause & 0xff, high = cause & 0xff00;
        boolean batch = type == SECOND_LINE && kind == 0x92;
        if (type == SECOND_LINE && kind == 0x90) {
            int from = session.page * PAGE;
            if (from < secondLine.size()) {
                byte[] page = new byte[Math.min(PAGE, secondLine.size() - from) * RECORD];
                for (int i = 0; i < page.length / RECORD; i++) {
                    System.arraycopy(secondLine.get(from + i), 0, page, i * RECORD, RECORD);
                }
                session.page++;
                out.add(new Object[]{type, high | 0x94, page});
            } else {
                session.page = 0;
                out.add(new Object[]{type, 0x95, new byte[]{0}});
            }
        } else if (batch) {
            // the first batch of a set (or the type-2 one) replaces the list, the next ones add to it
            if (!session.inBatch || high != 0) {
                secondLine.clear();
            }
            for (int i = 0; i + RECORD <= data.length; i += RECORD) {
                secondLine.add(Arrays.copyOfRange(data, i, i + RECORD));
            }
            out.add(new Object[]{type, high | 0x93, data});
        } else if (kind == 0x92) {
            int[] field = DEVICE_FIELDS.get(type);
            if (field != null) {
                System.arraycopy(data, 0, items.get(DEVICE), field[0], Math.min(field[1], data.length));
            }
            if (type == DEVICE) {
                System.arraycopy(data, 0, items.get(DEVICE), 0, Math.min(88, data.length));
                items.put(0xB5, Arrays.copyOfRange(items.get(DEVICE), 80, 84));
            }
            items.put(type, data);
            out.add(new Object[]{type, 0x93, data});
        } else if (type == IMPORT && kind == 0x8C) {
            // the import of the second-line devices: the devices taken (2), then the import done (4)
            out.add(new Object[]{type, kind, new byte[]{2}});
            out.add(new Object[]{type, kind, new byte[]{secondLine.isEmpty() ? (byte) 5 : 4}});
        } else if (kind == 0x90 || kind == 0x06) {
            byte[] item = items.getOrDefault(type, data);
            // the connection limit comes back under the query's own cause, the rest as its answer
            out.add(new Object[]{type, type == 0xD8 ? kind : kind + 1, item});
        }
        session.inBatch = batch;
        return out;
    }

    static final class Session {
        int page;
        boolean inBatch;
    }

    void serve(Socket socket) {
        Session session = new Session();
        try (socket; DataInputStream in = new DataInputStream(socket.getInputStream()); OutputStream out = socket.getOutputStream()) {
            while (true) {
                while (in.readUnsignedByte() != 0x68) {
                }
                byte[] body = new byte[in.readUnsignedByte()];
                in.readFully(body);
                if (body.length < 13) {
                    continue; // a short frame (heartbeat) needs no answer
                }
                int type = body[4] & 0xff;
                int cause = (body[6] & 0xff) | (body[7] & 0xff) << 8;
                byte[] data = Arrays.copyOfRange(body, 13, body.length);
                System.out.printf("type %02x cause %04x, %d bytes%n", type, cause, data.length);
                for (Object[] a : answer(type, cause, data, session)) {
                    out.write(frame((Integer) a[0], (Integer) a[1], (byte[]) a[2]));
                }
                out.flush();
            }
        } catch (IOException e) {
            System.out.println("connection closed: " + e.getMessage());
        }
    }

    static byte[] frame(int type, int cause, byte[] data) {
        byte[] f = new byte[2 + 13 + data.length];
        f[0] = 0x68;
        f[1] = (byte) (13 + data.length);
        f[6] = (byte) type;
        f[7] = 1;
        f[8] = (byte) cause;
        f[9] = (byte) (cause >> 8);
        f[10] = 1;
        System.arraycopy(data, 0, f, 15, data.length);
        return f;
    }

    public static void main(String[] args) throws IOException {
        int port = 2434;
        String esn = "PNL2301A0001";
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--port".equals(args[i])) {
                port = Integer.parseInt(args[i + 1]);
            } else if ("--esn".equals(args[i])) {
                esn = args[i + 1];
            }
        }
        LoggerStandIn logger = new LoggerStandIn(esn);
        ServerSocket server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
        System.out.println("logger stand-in on 127.0.0.1:" + server.getLocalPort() + " (ESN " + esn + ")");
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> logger.serve(socket)).start();
        }
    }
}
