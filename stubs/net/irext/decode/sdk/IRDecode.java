// Stand-in for the IRext native IR decode SDK, which no registry serves. Its code file format is its own
// (text lines): protocol=nec, device=<byte>, cmd=<byte of key 0>, header=/one=/zero=<mark>,<space>, stop=<mark>.
package net.irext.decode.sdk;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

import java.io.FileReader;
import java.io.Reader;
import java.util.Properties;

public class IRDecode {
    private static final IRDecode INSTANCE = new IRDecode();
    private Properties code;
    private int category;

    public static IRDecode getInstance() {
        return INSTANCE;
    }

    public synchronized int openFile(int categoryId, int subCate, String path) {
        closeBinary();
        Properties p = new Properties();
        try (Reader r = new FileReader(path)) {
            p.load(r);
            if (!"nec".equals(p.getProperty("protocol"))) return -1;
            num(p, "device"); num(p, "cmd"); num(p, "stop"); pair(p, "header"); pair(p, "one"); pair(p, "zero");
        } catch (Exception e) {
            return -1;
        }
        code = p;
        category = categoryId;
        return 0;
    }

    // NEC-style frame: header, 4 bytes LSB first (device, ~device, command, ~command), stop mark.
    // Air conditioners send the state after the function instead: device, state, function byte, checksum.
    public synchronized int[] decodeBinary(int key, ACStatus s, int changeWindDir) {
        if (code == null || key < 0) return null;
        int dev = num(code, "device") & 0xFF;
        int[] bytes;
        if (category == Constants.CategoryID.AIR_CONDITIONER.getValue()) {
            Constants.ACFunction[] fs = Constants.ACFunction.values();
            if (key < 1 || key > fs.length) return null;
            int power = s.getAcPower() & 1, mode = s.getAcMode(), temp = s.getAcTemp();
            int speed = s.getAcWindSpeed(), dir = s.getAcWindDir() & 1;
            switch (fs[key - 1]) {
                case FUNCTION_SWITCH_POWER: power ^= 1; break;
                case FUNCTION_CHANGE_MODE: mode = (mode + 1) % 5; break;
                case FUNCTION_TEMPERATURE_UP: temp = Math.min(temp + 1, 14); break;
                case FUNCTION_TEMPERATURE_DOWN: temp = Math.max(temp - 1, 0); break;
                case FUNCTION_SWITCH_WIND_SPEED: speed = (speed + 1) % 4; break;
                default: dir ^= 1;
            }
            int state = power << 7 | (mode & 7) << 4 | (temp & 15), fn = (speed & 3) << 6 | dir << 5 | key;
            bytes = new int[]{dev, state, fn, dev + state + fn};
        } else {
            int c = num(code, "cmd") + key;
            bytes = new int[]{dev, ~dev, c, ~c};
        }
        int[] h = pair(code, "header"), one = pair(code, "one"), zero = pair(code, "zero");
        int[] out = new int[67];
        out[0] = h[0];
        out[1] = h[1];
        int n = 2;
        for (int b : bytes) {
            for (int i = 0; i < 8; i++) {
                int[] t = (b >> i & 1) == 1 ? one : zero;
                out[n++] = t[0];
                out[n++] = t[1];
            }
        }
        out[n] = num(code, "stop");
        return out;
    }

    public synchronized void closeBinary() {
        code = null;
    }

    private static int num(Properties p, String k) {
        return Integer.decode(p.getProperty(k).trim());
    }

    private static int[] pair(Properties p, String k) {
        String[] v = p.getProperty(k).split(",");
        return new int[]{Integer.parseInt(v[0].trim()), Integer.parseInt(v[1].trim())};
    }
}
